/*
 * Suspension frame for a PlayerStateCollector's emit call, holding the resumed result and a label
 * across resumptions.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerStateCollector collector;

    public CollectContinuationF(PlayerStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, and emit is re-entered with a null value and
        // this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
