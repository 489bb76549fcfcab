// Stands for kotlin-reflect's descriptors.ReceiverParameterDescriptor. Declaration for SerialUtils' uncalled members only.
package descriptors;

public interface ReceiverParameterDescriptor {
}
