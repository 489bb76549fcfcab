// Stands for kotlinx-serialization's modules.SerializersModule. Declaration for SerialUtils' uncalled members only.
package jsontree;

public abstract class SerializersModule {
}
