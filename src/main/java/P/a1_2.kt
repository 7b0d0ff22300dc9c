package P

/**
 * R8's merged tap class; [kind] 1 (a section entry's tap, LazyItemLambda's kind 1) reports the entry
 * at [index] to [onClick] (index, item) and hands it to [onItemClick].
 */
@Suppress("UNCHECKED_CAST")
class a1_2(
    private val onClick: Function2<*, *, *>?,
    private val item: Any?,
    private val index: Int,
    private val onItemClick: Function1<*, *>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            (onClick as Function2<Any?, Any?, Any?>?)?.invoke(index, item)
            (onItemClick as Function1<Any?, Any?>?)?.invoke(item)
        }
    }
}
