// Stand-in for Android Compose's ProvideAndroidCompositionLocals(owner, content) (Android-only): the
// owner view's context and configuration as LocalContext and LocalConfiguration around the content,
// with the explicit Composer of decompiled code.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNUSED_PARAMETER")
fun ProvideAndroidCompositionLocals(owner: AndroidComposeView, content: ComposableLambda, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        CompositionLocalProvider(
            LocalContext provides owner.context,
            LocalConfiguration provides owner.context.resources.configuration,
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
