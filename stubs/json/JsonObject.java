// Stands for kotlinx-serialization's json.JsonObject. Declaration for SerialUtils' uncalled members only.
package json;

import java.util.Map;

public class JsonObject extends JsonElement {
    private final Map<String, JsonElement> content;

    public JsonObject(Map<String, JsonElement> content) {
        this.content = content;
    }

    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public String toString() {
        // Prints Map form such as {a=1}, unlike kotlinx-serialization's JSON text.
        return content.toString();
    }
}
