// Bridge: R8's name (calls.InlineClassWrapper) for kotlin-reflect's ValueClassAwareCaller (internal):
// the caller that boxes and unboxes value-class arguments and results around the wrapped one.
package calls;

import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class InlineClassWrapper extends Caller {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public InlineClassWrapper(Caller wrapped, FunctionDescriptor descriptor, boolean isStatic) {
        super(new ValueClassAwareCaller(descriptor, wrapped.caller, isStatic));
    }
}
