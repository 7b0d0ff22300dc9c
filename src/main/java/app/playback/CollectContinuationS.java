/*
 * Suspension frame for a ContentCollector's emit call, holding the resumed result and a label
 * between resumptions.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import shared.ContentCollector;

public final class CollectContinuationS extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentCollector collector;

    public CollectContinuationS(ContentCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, and emit then receives null together with this
        // frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
