/*
 * Passes each collected value to a downstream collector, first turning it by kind: kinds 4 and 5
 * read the value as a PlayerViewState and send its media's asset, or null when it has no media,
 * while every other kind sends the value unchanged. emit follows Kotlin's suspend calling
 * convention by hand. It picks or makes a continuation frame of its kind's own type and records
 * that the downstream call is under way. When downstream suspends it returns COROUTINE_SUSPENDED,
 * so a later resume re-enters emit at the step after.
 */
package shared;

import app.playback.CollectContinuation;
import app.playback.CollectContinuationO;
import app.playback.CollectContinuationS;
import app.playback.CollectContinuationZ;
import app.playback.PlayerViewState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of the mapping flows (StateMapFlow, CastStateMapFlow): each value, mapped by kind,
 * goes on to downstream. Kinds 4 and 5 take the player screen state's media asset, kind 1 and any
 * other kind the value as it is. Each kind resumes through its own frame, so emit is written in its
 * compiled form.
 */
public final class ContentCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    /**
     * kind picks both the mapping in mapped and the continuation frame type used in emit.
     */
    public final int kind;

    public ContentCollector(FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    private Object mapped(Object value) {
        // For kinds 4 and 5 a value that is not a PlayerViewState throws ClassCastException; a
        // state whose getMedia() returns null sends null downstream rather than failing.
        if (kind == 4 || kind == 5) {
            PlayerViewState state = (PlayerViewState) value;
            return state.getMedia() == null ? null : state.getMedia().getAsset();
        }
        return value;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label;
        Object result;
        Continuation<Object> frame;
        switch (kind) {
            case 1: {
                // A frame of this type whose label has the sign bit set is this same call being
                // resumed, so it is reused. Any other continuation, including a frame of another
                // kind's type, is wrapped in a new frame.
                CollectContinuationO f = continuation instanceof CollectContinuationO && (((CollectContinuationO) continuation).label & Integer.MIN_VALUE) != 0
                        ? (CollectContinuationO) continuation : new CollectContinuationO(this, continuation);
                // Clearing the sign bit leaves the real step number, which is read before the
                // label is overwritten.
                f.label = f.label & Integer.MAX_VALUE;
                label = f.label;
                result = f.result;
                f.label = 1;
                frame = f;
                break;
            }
            case 4: {
                CollectContinuationS f = continuation instanceof CollectContinuationS && (((CollectContinuationS) continuation).label & Integer.MIN_VALUE) != 0
                        ? (CollectContinuationS) continuation : new CollectContinuationS(this, continuation);
                f.label = f.label & Integer.MAX_VALUE;
                label = f.label;
                result = f.result;
                f.label = 1;
                frame = f;
                break;
            }
            case 5: {
                CollectContinuationZ f = continuation instanceof CollectContinuationZ && (((CollectContinuationZ) continuation).label & Integer.MIN_VALUE) != 0
                        ? (CollectContinuationZ) continuation : new CollectContinuationZ(this, continuation);
                f.label = f.label & Integer.MAX_VALUE;
                label = f.label;
                result = f.result;
                f.label = 1;
                frame = f;
                break;
            }
            default: {
                CollectContinuation f = continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0
                        ? (CollectContinuation) continuation : new CollectContinuation(this, continuation);
                f.label = f.label & Integer.MAX_VALUE;
                label = f.label;
                result = f.result;
                f.label = 1;
                frame = f;
                break;
            }
        }
        // Step 0 is a fresh call. Step 1 is a resume after downstream suspended, where the result
        // stored in the frame is passed on before the call finishes with Unit. Any other step
        // throws IllegalStateException.
        switch (label) {
            case 0:
                // The frame's label is 1 from here: a resume lands past the downstream emit.
                if (downstream.emit(mapped(value), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                K2.a_2.L(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
