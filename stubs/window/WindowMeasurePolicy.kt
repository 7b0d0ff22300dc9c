// Bridge: R8's name (window.WindowMeasurePolicy) for the popup window content's measure policy (the same as
// popup.PopupMeasurePolicy: the largest child's size, every child at the top-left).
package window

object WindowMeasurePolicy {
    @JvmField
    val INSTANCE: androidx.compose.ui.layout.MeasurePolicy = popup.PopupMeasurePolicy
}
