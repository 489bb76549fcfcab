// Stands for kotlin.reflect.KProperty. Declaration for SerialUtils' uncalled members only.
package kreflect;

public interface KProperty {
}
