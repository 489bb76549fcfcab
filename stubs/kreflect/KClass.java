// Stands for kotlin.reflect.KClass. Declaration for SerialUtils' uncalled members only.
package kreflect;

public interface KClass {
}
