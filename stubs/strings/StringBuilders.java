// Stands for an R8-outlined StringBuilder helper. Declaration for SerialUtils' uncalled members only.
package strings;

public final class StringBuilders {
    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
