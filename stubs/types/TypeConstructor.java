// Stands for kotlin-reflect's types.TypeConstructor. Declaration for SerialUtils' uncalled members only.
package types;

import descriptors.ClassifierDescriptor;

public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();
}
