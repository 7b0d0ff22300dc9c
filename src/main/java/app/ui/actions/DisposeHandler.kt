/*
 * Undoes, when a disposable effect leaves, whatever registration that effect made, choosing the
 * cleanup by mode. Each branch casts first and second back to the types its effect stored, so a
 * mode must always be created with matching arguments; a mismatch throws ClassCastException only
 * at dispose time. Modes 0 to 13 each handle one kind of object pair, such as window-insets
 * listeners, component callbacks, a pending press, lifecycle observers, navigation transitions or
 * animations held by a transition. Every other mode falls to the last branch, which launches a
 * coroutine instead of removing anything.
 */
package app.ui.actions

import F.c
import K.d
import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core._animations
import androidx.compose.animation.core._transitions
import androidx.compose.animation.core.data
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.state
import app.subscription.ui2.LoadSubscriptionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Cleanup run when a disposable effect leaves the composition; [mode] selects what is released. */
@OptIn(ExperimentalMaterial3Api::class)
class DisposeHandler(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : DisposableEffectResult {

    override fun dispose() {
        when (mode) {
            0 -> {
                val holder = first as WindowInsetsHolder
                // The count is shared by every effect using the same holder, and the view hooks
                // come off only when the last user leaves. With two users, the first dispose takes
                // it from 2 to 1 and keeps the listeners, and the second takes it to 0 and
                // detaches them.
                holder.accessCount -= 1
                if (holder.accessCount == 0) {
                    val view = second as View
                    // Null clears the insets listener and the animation callback, and the next
                    // line removes the attach-state listener, so all three hooks on the view are
                    // dropped together.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }

            1 -> {
                val holder = first as F.i0_2
                holder.c.add(second)
            }

            2 -> {
                val context = first as Context
                val callbacks = second as ComponentCallbacks
                // Removal goes through applicationContext, so it only finds callbacks that were
                // registered on the application context.
                context.applicationContext.unregisterComponentCallbacks(callbacks)
            }

            3 -> {
                val context = first as Context
                val callbacks = second as ComponentCallbacks
                context.applicationContext.unregisterComponentCallbacks(callbacks)
            }

            4 -> {
                val holder = first as MutableState<PressInteraction.Press?>
                val wrapper = holder.value
                // A press still in progress when the effect leaves gets a Cancel emitted for it,
                // so collectors of the interaction source do not see a press that never ends. The
                // state is cleared even when the source is null and nothing is emitted.
                if (wrapper != null) {
                    val adapter = PressInteraction.Cancel(wrapper)
                    val cleanup = second as MutableInteractionSource?
                    cleanup?.tryEmit(adapter)
                    holder.value = null
                }
            }

            5 -> {
                val holder = first as K.P0_2
                val callback = second as Function1<*, *>
                holder.d.remove(callback)
            }

            6 -> {
                val lifecycleOwner = first as LifecycleOwner
                val observer = second as LifecycleObserver
                lifecycleOwner.lifecycle.removeObserver(observer)
            }

            7 -> {
                val navigator = first as Navigator<*>
                val entry = second as NavBackStackEntry
                // Completes the entry's transition in the navigator's state when the effect
                // leaves.
                navigator.state.markTransitionComplete(entry)
            }

            8 -> {
                val entry = first as NavBackStackEntry
                val observer = second as LifecycleObserver
                entry.lifecycle.removeObserver(observer)
            }

            9 -> {
                // The list is read at dispose time, not when the effect started; an empty list
                // does nothing.
                val entries = (first as MutableState<*>).value as List<NavBackStackEntry>
                entries.forEach { entry ->
                    val navigator = second as Navigator<*>
                    navigator.state.markTransitionComplete(entry)
                }
            }

            10 -> {
                val transition = first as InfiniteTransition
                val animation = second as InfiniteTransition.TransitionAnimationState<*, *>
                // Dropping the animation from the transition's list stops the transition from
                // tracking it.
                transition._animations.remove(animation)
            }

            11 -> {
                val transition = first as Transition<*>
                val child = second as Transition<*>
                transition._transitions.remove(child)
            }

            12 -> {
                val transition = first as Transition<*>
                val deferredAnimation = second as Transition<*>.DeferredAnimation<*, *>
                val data = deferredAnimation.data
                // The deferred animation may never have been created; then data is null and there
                // is nothing to remove.
                if (data != null) {
                    val animation = data.animation
                    transition._animations.remove(animation)
                }
            }

            13 -> {
                val transition = first as Transition<*>
                val animation = second as Transition<*>.TransitionAnimationState<*, *>
                transition._animations.remove(animation)
            }

            else -> {
                // Any mode outside 0 to 13 reaches this branch.
                val state = second as SheetState
                (first as CoroutineScope).launch(block = LoadSubscriptionTask(state, null))
            }
        }
    }
}
