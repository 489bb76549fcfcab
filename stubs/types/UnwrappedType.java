// Stands for kotlin-reflect's types.UnwrappedType. Declaration for SerialUtils' uncalled members only.
package types;

public interface UnwrappedType extends KotlinType {
}
