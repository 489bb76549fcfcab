// Stands for kotlin-reflect's name.FqName: a dotted name. Declaration for SerialUtils' uncalled members only.
package names;

public final class FqName {
    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    public FqNameUnsafe toUnsafe() {
        return new FqNameUnsafe(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
