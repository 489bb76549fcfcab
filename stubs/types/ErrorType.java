// Stands for kotlin-reflect's types.ErrorType. Declaration for SerialUtils' uncalled members only.
package types;

public interface ErrorType extends SimpleType {
}
