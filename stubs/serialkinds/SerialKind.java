// Stands for kotlinx-serialization's descriptors.SerialKind. Declaration for SerialUtils' uncalled members only.
package serialkinds;

public abstract class SerialKind {
    public static class EnumKind extends SerialKind {
    }
}
