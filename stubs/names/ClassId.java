// Stands for kotlin-reflect's name.ClassId. Declaration for SerialUtils' uncalled members only.
package names;

public final class ClassId {
    private final FqName fqName;

    public ClassId(FqName fqName) {
        this.fqName = fqName;
    }

    public FqName asSingleFqName() {
        return fqName;
    }
}
