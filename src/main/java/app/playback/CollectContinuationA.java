/*
 * Suspension frame for a MediaStateCollector's emit call, holding the resumed result and a label
 * between resumptions.
 */
package app.playback;

import app.detail.content.MediaStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaStateCollector collector;

    public CollectContinuationA(MediaStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set to flag a resumption before emit is re-entered with a null
        // value and this frame.
        label = label | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
