// Stands for kotlin-reflect's descriptors.TypeParameterDescriptor. Declaration for SerialUtils' uncalled members only.
package descriptors;

public interface TypeParameterDescriptor extends ClassifierDescriptor {
}
