// Stands for kotlin-reflect's KClassImpl. Declaration for SerialUtils' uncalled members only.
package reflection;

import kreflect.KClass;
import kreflect.KProperty;

public abstract class ClassImpl implements KClass {
    public LazyValues.SoftValue data;

    public static class Data {
        public static final KProperty[] delegatedProperties = new KProperty[15];
        public LazyValues.SoftValue nonStaticMembers;
    }
}
