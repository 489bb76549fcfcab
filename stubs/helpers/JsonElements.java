// Stands for kotlinx-serialization's json.JsonElementKt. Declaration for SerialUtils' uncalled members only.
package helpers;

import json.JsonElement;
import json.JsonPrimitive;

public final class JsonElements {
    /** jsonPrimitive */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonPrimitive");
    }
}
