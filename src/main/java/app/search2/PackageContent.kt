package app.search2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.internal.Lambda
import state.ContainerViewState

/**
 * Restart lambda that calls SearchResults again with the same captured arguments. Field order must
 * match the SearchResults parameter order.
 */
class PackageContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val okioTimeout_1: Modifier
    val canvas: String
    val quotiAdapter: ContainerViewState
    val p: ContainerViewState
    val jsonValueWriter: ContainerViewState
    val pane: ContainerViewState
    val pipeline: Function0<*>
    val repaint: Function1<*, *>
    val ink: Function1<*, *>
    val canvasMatrix: PackageType
    val mvlookupDispatcher: Int

    constructor(
        okioTimeout_1: Modifier,
        canvas: String,
        quotiAdapter: ContainerViewState,
        p: ContainerViewState,
        jsonValueWriter: ContainerViewState,
        pane: ContainerViewState,
        pipeline: Function0<*>,
        repaint: Function1<*, *>,
        ink: Function1<*, *>,
        canvasMatrix: PackageType,
        mvlookupDispatcher: Int,
    ) : super(2) {
        this.okioTimeout_1 = okioTimeout_1
        this.canvas = canvas
        this.quotiAdapter = quotiAdapter
        this.p = p
        this.jsonValueWriter = jsonValueWriter
        this.pane = pane
        this.pipeline = pipeline
        this.repaint = repaint
        this.ink = ink
        this.canvasMatrix = canvasMatrix
        this.mvlookupDispatcher = mvlookupDispatcher
    }

    override fun invoke(p1: Composer, composableLambda_1: Int) {
        val composer = p1
        // Setting bit 1 on the stored flags forces the restarted call to recompose rather than
        // skip. The incoming composableLambda_1 is ignored, so every restart reuses the flags
        // captured at construction.
        val containerState_1 = updateChangedFlags(mvlookupDispatcher or 1)
        SearchResults(
            okioTimeout_1,
            canvas,
            quotiAdapter,
            p,
            jsonValueWriter,
            pane,
            pipeline,
            repaint,
            ink,
            canvasMatrix,
            composer,
            containerState_1,
        )
    }
}
