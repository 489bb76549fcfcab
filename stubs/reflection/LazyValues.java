// Stands for kotlin-reflect's ReflectProperties. Declaration for SerialUtils' uncalled members only.
package reflection;

public final class LazyValues {
    /** LazySoftVal */
    public interface SoftValue<T> {
        T invoke();
    }
}
