package app.viewutils

import android.view.View

/** The view walk's checks of an Android view. */
object AndroidViewHandler {
    /** Whether the view shows anything: visible, attached, and not fully transparent. */
    fun isRecordable(view: View): Boolean = view.visibility == View.VISIBLE && view.alpha > 0f && view.isAttachedToWindow

    /** Whether the view carries replay class [ampClass] ("amp-mask", "amp-unmask", "amp-block": its tag). */
    fun hasAmpClass(view: View, ampClass: String): Boolean = view.tag == ampClass
}
