package widgets

/** A click that hands on to [onClick] (kind 9: the page top bar's login icon). */
@Suppress("UNUSED_PARAMETER")
class ClickLambda(private val onClick: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
