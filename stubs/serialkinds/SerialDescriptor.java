// Stands for kotlinx-serialization's descriptors.SerialDescriptor. Declaration for SerialUtils' uncalled members only.
package serialkinds;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
    List<Annotation> getAnnotations();

    String getSerialName();
}
