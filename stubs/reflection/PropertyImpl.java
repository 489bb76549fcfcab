// Stands for kotlin-reflect's KPropertyImpl. Declaration for SerialUtils' uncalled members only.
package reflection;

import java.lang.reflect.Field;
import kreflect.KProperty;

public interface PropertyImpl extends KProperty, CallableImpl {
    Field getJavaField();
}
