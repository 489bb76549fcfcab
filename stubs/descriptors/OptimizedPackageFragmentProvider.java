// Stands for kotlin-reflect's descriptors.PackageFragmentProviderOptimized. Declaration for SerialUtils' uncalled members only.
package descriptors;

import java.util.Collection;
import names.FqName;

public interface OptimizedPackageFragmentProvider extends PackageFragmentProvider {
    void collectPackageFragments(FqName fqName, Collection packageFragments);

    boolean isEmpty(FqName fqName);
}
