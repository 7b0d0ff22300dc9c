/*
 * Suspension frame for VideoPlayerViewModel.safeRun, holding the resumed result and a label
 * between resumptions.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoPlayerViewModel viewModel;

    public StateContinuationG(VideoPlayerViewModel videoPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, and safeRun is re-entered with the view model
        // and this frame.
        label = label | Integer.MIN_VALUE;
        return VideoPlayerViewModel.safeRun(viewModel, this);
    }
}
