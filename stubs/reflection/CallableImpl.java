// Stands for kotlin-reflect's KCallableImpl. Declaration for SerialUtils' uncalled members only.
package reflection;

import descriptors.CallableDescriptor;

public interface CallableImpl {
    CallableDescriptor getDescriptor();
}
