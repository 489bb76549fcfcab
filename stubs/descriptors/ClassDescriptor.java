// Stands for kotlin-reflect's descriptors.ClassDescriptor. Declaration for SerialUtils' uncalled members only.
package descriptors;

public interface ClassDescriptor extends ClassifierDescriptor {
}
