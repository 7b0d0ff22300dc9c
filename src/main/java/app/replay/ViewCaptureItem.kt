/*
 * Pairs a view with its optional snapshot as a capture item.
 */
package app.replay

import android.view.View

internal class ViewCaptureItem(
    val view: View,
    val snapshot: ViewSnapshot?,
) : CaptureItem
