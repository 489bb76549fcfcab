// Stands for kotlinx-serialization's json.JsonConfiguration. Declaration for SerialUtils' uncalled members only.
package json;

public class JsonConfiguration {
    public String classDiscriminator = "type";
    public boolean useArrayPolymorphism;
}
