// Stands for kotlin-reflect's name.FqNameUnsafe. Declaration for SerialUtils' uncalled members only.
package names;

public final class FqNameUnsafe {
    private final String name;

    public FqNameUnsafe(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
