/*
 * Suspension frame for a ContentCollector's emit call, keeping the resumed result and a label
 * across resumptions.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import shared.ContentCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentCollector collector;

    public CollectContinuation(ContentCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, and emit is re-entered with a null value plus
        // this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
