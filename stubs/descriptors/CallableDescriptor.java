// Stands for kotlin-reflect's descriptors.CallableDescriptor. Declaration for SerialUtils' uncalled members only.
package descriptors;

public interface CallableDescriptor {
    ReceiverParameterDescriptor getExtensionReceiverParameter();
}
