// Stands for kotlin-reflect's types.FlexibleType. Declaration for SerialUtils' uncalled members only.
package types;

public abstract class FlexibleType implements UnwrappedType {
    public SimpleType lowerBound;
    public SimpleType upperBound;

    public abstract SimpleType getDelegate();
}
