// Stands for kotlinx-serialization's descriptors.PolymorphicKind. Declaration for SerialUtils' uncalled members only.
package serialkinds;

public abstract class PolymorphicKind extends SerialKind {
}
