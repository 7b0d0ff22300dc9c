/*
 * Suspension frame for VideoPlayerViewModel.runWithResult, holding the resumed result and a label
 * across resumptions.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationM extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoPlayerViewModel viewModel;

    public StateContinuationM(VideoPlayerViewModel videoPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags a resumption before runWithResult is called again
        // with the view model and this frame.
        label = label | Integer.MIN_VALUE;
        return VideoPlayerViewModel.runWithResult(viewModel, this);
    }
}
