/*
 * Flow that passes its upstream through a PlayerStateCollector bound to the view model, with
 * variant picking the collector's mode. collect wraps the downstream collector in that collector
 * and collects the upstream with it. It returns either the suspension marker or Unit.
 */
package app.playback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    /**
     * Selects the mode given to each new PlayerStateCollector; it is fixed for the life of this
     * flow.
     */
    public final int variant;
    public final Flow upstream;
    public final VideoPlayerViewModel viewModel;

    public MappedFlow(Flow flow, VideoPlayerViewModel videoPlayerViewModel, int variant) {
        this.variant = variant;
        this.upstream = flow;
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variants 0 and 1 pass through as modes 0 and 1, and any other value, such as 7, uses
        // mode 2.
        switch (this.variant) {
            case 0:
                PlayerStateCollector collector = new PlayerStateCollector(flowCollector, viewModel, 0);
                Object collect = upstream.collect(collector, continuation);
                // A suspended collect must return COROUTINE_SUSPENDED unchanged so the caller
                // waits for the resume; a finished collect is reported as Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                PlayerStateCollector collector2 = new PlayerStateCollector(flowCollector, viewModel, 1);
                Object collect2 = upstream.collect(collector2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            default:
                PlayerStateCollector collector3 = new PlayerStateCollector(flowCollector, viewModel, 2);
                Object collect3 = upstream.collect(collector3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
