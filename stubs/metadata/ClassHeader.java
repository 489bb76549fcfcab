// Stands for kotlin-reflect's load.kotlin.header.KotlinClassHeader. Declaration for SerialUtils' uncalled members only.
package metadata;

public class ClassHeader {
    public Kind kind;

    public enum Kind {
        UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
    }
}
