// Stands for kotlinx-serialization's internal.AbstractPolymorphicSerializer. Declaration for SerialUtils' uncalled members only.
package polymorphism;

import json.JsonDecoder;
import serialization.Deserializer;

public interface PolymorphicDeserializer extends Deserializer {
    /** findPolymorphicSerializerOrNull */
    Deserializer findSerializer(JsonDecoder decoder, String klassName);
}
