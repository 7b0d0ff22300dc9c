package widgets

/**
 * The semantics block of a fading popup (kind 11, ScreenLambda kind 2): it adds no properties of its
 * own to the popup's node; [target] is what the block was built over (none there).
 */
@Suppress("UNUSED_PARAMETER")
class WidgetLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
