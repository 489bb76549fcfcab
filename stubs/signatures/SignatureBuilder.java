// Stands for kotlin-reflect's load.kotlin.SignatureBuildingComponents. Declaration for SerialUtils' uncalled members only.
package signatures;

public interface SignatureBuilder {
    String signature(String internalName, String jvmDescriptor);
}
