// Stands for kotlinx-serialization's internal JsonTreeDecoder. Declaration for SerialUtils' uncalled members only.
package jsontree;

import json.Json;
import json.JsonObject;
import serialization.Deserializer;
import serialkinds.SerialDescriptor;

public class TreeDecoder {
    /**
     * Constructor and decoding always throw here, unlike kotlinx-serialization's decoder.
     */
    public TreeDecoder(Json json, JsonObject value, String polyDiscriminator, SerialDescriptor polyDescriptor) {
        throw new UnsupportedOperationException("kotlinx-serialization internals are not part of this app");
    }

    public Object decodeSerializableValue(Deserializer deserializer) {
        throw new UnsupportedOperationException("kotlinx-serialization internals are not part of this app");
    }
}
