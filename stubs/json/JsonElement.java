// Stands for kotlinx-serialization's json.JsonElement. Declaration for SerialUtils' uncalled members only.
package json;

public abstract class JsonElement {
}
