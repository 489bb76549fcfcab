// Stands for kotlinx-serialization's descriptors.PrimitiveKind. Declaration for SerialUtils' uncalled members only.
package serialkinds;

public abstract class PrimitiveKind extends SerialKind {
}
