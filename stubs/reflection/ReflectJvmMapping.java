// Stands for kotlin-reflect's UtilKt.asKPropertyImpl. Declaration for SerialUtils' uncalled members only.
package reflection;

import kreflect.KProperty;

public final class ReflectJvmMapping {
    public static PropertyImpl asPropertyImpl(KProperty property) {
        return property instanceof PropertyImpl ? (PropertyImpl) property : null;
    }
}
