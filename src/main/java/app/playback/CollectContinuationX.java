/*
 * Suspension frame for a PlayerStateCollector's emit call, storing the resumed result and a label
 * across resumptions.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationX extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerStateCollector collector;

    public CollectContinuationX(PlayerStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags a resumption, and emit is re-entered with null and
        // this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
