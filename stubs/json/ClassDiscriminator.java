// Stands for kotlinx-serialization's json.JsonClassDiscriminator. Declaration for SerialUtils' uncalled members only.
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    String discriminator();
}
