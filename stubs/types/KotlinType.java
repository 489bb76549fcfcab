// Stands for kotlin-reflect's types.KotlinType. Declaration for SerialUtils' uncalled members only.
package types;

import annotations.Annotations;

public interface KotlinType {
    UnwrappedType unwrap();

    TypeConstructor getConstructor();

    java.util.List getArguments();

    Annotations getAnnotations();
}
