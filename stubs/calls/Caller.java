// Bridge: R8's name (calls.Caller) for kotlin-reflect's calls.Caller (internal in kotlin-reflect): holds
// the library's caller and hands calls on to it.
package calls;

public class Caller {
    public final kotlin.reflect.jvm.internal.calls.Caller<?> caller;

    public Caller(kotlin.reflect.jvm.internal.calls.Caller<?> caller) {
        this.caller = caller;
    }

    public Object call(Object[] args) {
        return caller.call(args);
    }
}
