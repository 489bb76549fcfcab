// Stands for kotlin-reflect's KPackageImpl. Declaration for SerialUtils' uncalled members only.
package reflection;

import kreflect.KProperty;

public class PackageImpl {
    public LazyValues.SoftValue<Data> data;

    /**
     * Always throws, unlike kotlin-reflect's KPackageImpl.
     */
    public PackageImpl(Class jClass, String usageModuleName, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }

    public static class Data {
        public static final KProperty[] delegatedProperties = new KProperty[5];
        public LazyValues.SoftValue members;
    }
}
