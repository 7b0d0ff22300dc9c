// Bridge: R8's names (I0.*) for Android Compose's view host and its disposal on detach
// (ViewCompositionStrategy): a_2 AbstractComposeView (the ComposeView stand-in), B_2 its
// attach-state listener; f1 a pooling-container listener (androidx.customview.poolingcontainer,
// Android-only, not served: a stand-in, held per view by t6.n_2).
package I0

typealias a_2 = androidx.compose.ui.platform.ComposeView
typealias B_2 = android.view.View.OnAttachStateChangeListener

/** Told when the pooling container holding the view releases it. */
fun interface f1 {
    fun a()
}
