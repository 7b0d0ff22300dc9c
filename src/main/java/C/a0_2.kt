package C

/**
 * R8's name for a one-argument lambda that hands its argument on, picked by [kind]. Kind 6 is My
 * Content's item click: the tapped item goes to the screen's [onClick].
 */
class a0_2(private val kind: Int, private val onClick: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            6 -> onClick(item)
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }
}
