// Stands for kotlin-reflect's descriptors.PackageFragmentProvider. Declaration for SerialUtils' uncalled members only.
package descriptors;

import java.util.Collection;
import names.FqName;

public interface PackageFragmentProvider {
    Collection getPackageFragments(FqName fqName);
}
