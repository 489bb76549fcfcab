// Stands for kotlinx-serialization's json.JsonDecoder. Declaration for SerialUtils' uncalled members only.
package json;

public interface JsonDecoder {
    Json getJson();

    JsonElement decodeJsonElement();
}
