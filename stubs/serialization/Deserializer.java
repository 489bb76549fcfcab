// Stands for kotlinx-serialization's DeserializationStrategy. Declaration for SerialUtils' uncalled members only.
package serialization;

import json.JsonDecoder;
import serialkinds.SerialDescriptor;

public interface Deserializer {
    SerialDescriptor getDescriptor();

    Object deserialize(JsonDecoder decoder);
}
