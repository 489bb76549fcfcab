// Stands for kotlin.reflect.KProperty1. Declaration for SerialUtils' uncalled members only.
package kreflect;

public interface KProperty1 extends KProperty {
}
