package app.lambda

import Ca.q
import Ca.s_2
import kotlin.jvm.internal.Lambda

/**
 * Merged zero-argument lambda; [kind] 0 joins the first key set with [s_2.o],
 * any other value joins the second key set with [s_2.p].
 */
class MergedKeysLambda(
    @JvmField val source: q,
    @JvmField val provider: s_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Set plus returns a new set, so a key already present appears once and source's maps are left
     * unchanged.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> source.a.keys + provider.o()
        else -> source.b.keys + provider.p()
    }
}
