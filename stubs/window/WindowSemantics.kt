// Bridge: R8's name (window.WindowSemantics) for the popup window's semantics block: popup().
package window

object WindowSemantics {
    @JvmField
    val BLOCK = popup.PopupSemantics.BLOCK
}
