package app.ui.chips

/**
 * A chip's or tab's tap, in compiled form: kind 3 (the tab rows' tap, LazyItemLambda's kind 2)
 * hands [index] and [item] to [onSelect].
 */
class ChipRenderer(
    private val onSelect: Function2<*, *, *>?,
    private val index: Int,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 3) (onSelect as Function2<Any?, Any?, Any?>?)?.invoke(index, item)
    }
}
