/*
 * Packs several unrelated one-argument callbacks into one class, picking the body by mode and
 * reading captured values from six untyped slots that each branch casts back. The placement branch
 * receives what BoxMeasurePolicy3.measure built and positions each child inside the measured box.
 * The list branch turns each section held by the view model into one lazy item. The click branch
 * logs an episode event, then chooses between playing, package selection, provider metadata and
 * routing. The last branch installs accessibility actions on a sheet. State held in MutableState
 * slots is read when invoke runs, so each call sees the current value.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.callbacks.InvokeAction
import app.ui.container.ContainersViewModel
import app.container.SearchFieldHolder
import app.episodes.EpisodeController
import app.modules.SectionData
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.preview.EpisodeEvent
import app.preview.PreviewUtils
import app.reporting.DefaultEventSink
import app.showdetail.ShowDetailViewState
import app.tracking.EventSinkProvider
import app.ui.lambdas.CapturedAction
import app1001.common.domain.model.Episode
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument lambda whose behaviour is selected by [mode]: 0 places box children,
 * 1 adds module items to a lazy list, 2 handles an episode click, any other value
 * sets the sheet's semantics actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
class StateActionLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Mode comes last in this form. BoxMeasurePolicy3 uses it with mode 0, passing a Ref.IntRef,
     * which is Serializable, as fourth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Serializable?,
        fifth: Any?,
        sixth: Any?,
        mode: Int,
    ) : this(mode, first, second, third, fourth, fifth, sixth)

    /**
     * This form always builds mode 1. Its slots hold, in order, the view model, three click or
     * navigation callbacks, a scroll callback and the subscription state.
     */
    constructor(
        root: ContainersViewModel,
        onEventClick: Function1<*, *>,
        onVideoClick: Function1<*, *>,
        onNavigate: Function1<*, *>,
        onScroll: Function0<*>,
        subscriptionState: MutableState<*>,
    ) : this(1, root, onEventClick, onVideoClick, onNavigate, onScroll, subscriptionState)

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            p1 as Placeable.PlacementScope
            val placeables = first as Array<Placeable?>
            val measurables = second as List<Measurable>
            val measureScope = third as MeasureScope
            // The refs were written during measure and are read here, so placement uses the final
            // box size.
            val containerWidth = fourth as Ref.IntRef
            val containerHeight = fifth as Ref.IntRef
            val policy = sixth as BoxMeasurePolicy3
            placeables.forEachIndexed { index, childPlaceable ->
                childPlaceable as Placeable
                // Each child is aligned within the whole box size, not its own, using the policy's
                // alignment and the measure scope's layout direction.
                p1.placeInBox(
                    childPlaceable,
                    measurables[index],
                    measureScope.layoutDirection,
                    containerWidth.element,
                    containerHeight.element,
                    policy.alignment,
                )
            }
            Unit
        }
        1 -> {
            p1 as LazyListScope
            val containers = (first as ContainersViewModel).containerViews
            // The subscription type is read once per call and shared by every item added in that
            // call.
            val userSubscriptionType = (sixth as MutableState<*>).value as PackageType
            // Entries follow the map's own iteration order; keys are ignored, and every value must
            // be a SectionData.
            containers.entries.forEachIndexed { _, (_, value) ->
                val data = value as SectionData
                p1.item(
                    content = composableLambdaInstance(
                        -1252879123,
                        true,
                        SearchFieldHolder(
                            data,
                            second as Function1<*, *>,
                            third as Function1<*, *>,
                            fourth as Function1<*, *>,
                            fifth as Function0<*>,
                            userSubscriptionType,
                        ),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
            }
            Unit
        }
        2 -> {
            val episode = p1 as Episode
            // The event is sent before any access decision, so every click is logged whatever
            // happens next.
            val sink = EventSinkProvider.sink()
            val event = EpisodeEvent(episode, 0)
            (sink as DefaultEventSink).send(event)
            val state = sixth as MutableState<*>
            // The play action is built up front but runs only in the two branches that allow
            // playback.
            val playAction = CapturedAction(fifth as EpisodeController, 10, episode, state)
            // Checks run in a fixed order. Free content plays at once; otherwise a free package
            // opens package selection. Otherwise OSN content, then TOD content, sends provider
            // metadata; otherwise canPlay decides between routing and playing. For example, a paid
            // package with TOD content sends TOD metadata and does not play.
            if ((state.value as ShowDetailViewState).details.premiumContentType.isFree()) {
                playAction.invoke()
            } else {
                val type = first as PackageType
                if (type.isFree()) {
                    (second as PackageSelection).invoke()
                } else {
                    // The view state is read again at each check rather than once at the start.
                    val osn = (state.value as ShowDetailViewState).details.premiumContentType.isOsn()
                    val metadataCallback = third as MetadataCallback
                    if (osn) {
                        metadataCallback.invoke(
                            ContentProviderMetadata(
                                ContentProviderType.OSN,
                                (state.value as ShowDetailViewState).providerData,
                            ),
                        )
                    } else if ((state.value as ShowDetailViewState).details.premiumContentType.isTod()) {
                        metadataCallback.invoke(
                            ContentProviderMetadata(
                                ContentProviderType.TOD,
                                (state.value as ShowDetailViewState).providerData,
                            ),
                        )
                    } else if (!canPlay(type, (state.value as ShowDetailViewState).details.premiumContentType)) {
                        (fourth as RouteCallback).invoke()
                    } else {
                        playAction.invoke()
                    }
                }
            }
            Unit
        }
        else -> {
            p1 as SemanticsPropertyReceiver
            // Dismiss is set on every call, labelled with the string held in second.
            val onDismiss = InvokeAction(fifth as Function0<*>, 4)
            p1[SemanticsActions.Dismiss] = AccessibilityAction(second as String, onDismiss)

            val sheetState = first as SheetState
            val currentValue = sheetState.currentValue
            val scope = sixth as CoroutineScope
            // At most one of Expand or Collapse is set. Expand is set while the sheet is partially
            // expanded, and Collapse is set in any other state if the sheet has a partially
            // expanded state. If neither holds, only Dismiss remains.
            if (currentValue == SheetValue.PartiallyExpanded) {
                val onExpand = CapturedAction(sheetState, 14, scope, sheetState)
                p1[SemanticsActions.Expand] = AccessibilityAction(third as String, onExpand)
            } else if (sheetState.hasPartiallyExpandedState) {
                val onCollapse = PreviewUtils(14, sheetState, scope)
                p1[SemanticsActions.Collapse] = AccessibilityAction(fourth as String, onCollapse)
            }
            Unit
        }
    }
}
