// Stands for kotlinx-serialization's json.Json. Declaration for SerialUtils' uncalled members only.
package json;

import jsontree.SerializersModule;

public abstract class Json {
    public final JsonConfiguration configuration = new JsonConfiguration();
    public SerializersModule serializersModule;
}
