// Stands for kotlin-reflect's descriptors.ClassifierDescriptor. Declaration for SerialUtils' uncalled members only.
package descriptors;

public interface ClassifierDescriptor {
}
