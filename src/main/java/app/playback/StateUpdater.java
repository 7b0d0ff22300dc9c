/*
 * Suspend lambda that writes a new video id into the view model's playerState flow. create binds
 * the incoming value to videoId, and invoke runs a fresh copy once and returns Unit. invokeSuspend
 * builds a new PlayerViewState from the current one with the id in place and publishes it through
 * a compareAndSet loop. The body never suspends.
 */
package app.playback;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create and read as a String in invokeSuspend.
     */
    public Object videoId;
    public final VideoPlayerViewModel viewModel;

    public StateUpdater(VideoPlayerViewModel videoPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdater suspendLambda = new StateUpdater(viewModel, continuation);
        suspendLambda.videoId = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so a non-String value throws ClassCastException
        // before the body runs.
        StateUpdater continuation = (StateUpdater) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        K2.a_2.L(obj);
        String videoId2 = (String) videoId;
        VideoPlayerViewModel videoPlayerViewModel = viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerViewState state;
        // Retry until the new video id is swapped into the current state atomically.
        do {
            // playerState is read again on each pass. compareAndSet succeeds only while the flow
            // still holds that same value; if another writer got in first, the copy is rebuilt
            // from the newer state.
            mutableStateFlow = videoPlayerViewModel.playerState;
            value = mutableStateFlow.getValue();
            state = (PlayerViewState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerViewState.copy(state,
                0L, 0L, 0L,
                false, false,
                videoId2,
                0L,
                0, null, 0, null, 0,
                null, null,
                false, false, false,
                0, false, false, false,
                false, false, false, false,
                0.0,
                0, 0, 0,
                null, null, null, null,
                false, null, null, null,
                false, false, null, null,
                -65, 16383)));
        // Unit is returned directly, because the loop ends as soon as one compareAndSet succeeds.
        return Unit.INSTANCE;
    }
}
