/*
 * Suspension frame for a ContentCollector's emit call, keeping the resumed result and a label
 * between resumptions.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import shared.ContentCollector;

public final class CollectContinuationO extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentCollector collector;

    public CollectContinuationO(ContentCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags a resumption before emit is called again with null
        // and this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
