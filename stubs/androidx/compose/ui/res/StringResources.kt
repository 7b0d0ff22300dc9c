// Stand-in for Android Compose's stringResource (androidx.compose.ui.res on Android; the desktop
// build has none): the string of the composition's Android context resources.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

/** stringResource(id) as decompiled code calls it, with an explicit Composer (its compiled form
 * has the same JVM signature, hence the other JVM name). */
@JvmName("stringResourceWithComposer")
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): String =
    W.callComposable(composer) { stringResource(id) }
