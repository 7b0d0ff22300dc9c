/*
 * Suspension frame for a MediaStateCollector's emit call, holding the resumed result and a label
 * between resumptions.
 */
package app.playback;

import app.detail.content.MediaStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaStateCollector collector;

    public CollectContinuationE(MediaStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags a resumption, and emit then receives a null value and
        // this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
