// Stands for kotlin-reflect's types.SimpleType. Declaration for SerialUtils' uncalled members only.
package types;

import annotations.Annotations;

public interface SimpleType extends UnwrappedType {
    SimpleType replaceAnnotations(Annotations newAnnotations);

    boolean isMarkedNullable();
}
