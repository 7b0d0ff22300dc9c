/*
 * Suspension frame for VideoPlayerViewModel.requestVideoById, with playerViewModel and videoId
 * slots alongside the result and label.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateStoreContinuation extends ContinuationImpl {
    public Object result;
    public VideoPlayerViewModel playerViewModel;
    public String videoId;
    public int label;
    public final VideoPlayerViewModel viewModel;

    public StateStoreContinuation(VideoPlayerViewModel videoPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        // requestVideoById is re-entered with a null id, and the frame passed with it carries the
        // state for the resumed call.
        return VideoPlayerViewModel.requestVideoById(viewModel, null, this);
    }
}
