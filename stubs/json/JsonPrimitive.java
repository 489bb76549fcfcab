// Stands for kotlinx-serialization's json.JsonPrimitive. Declaration for SerialUtils' uncalled members only.
package json;

public abstract class JsonPrimitive extends JsonElement {
    public abstract String getContent();
}
