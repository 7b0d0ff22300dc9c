/*
 * Casts its argument to Asset for kind 0, or to Container otherwise, and discards the result. Its
 * only effect is an exception when the argument has another type or is null.
 */
package app.search2

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import kotlin.jvm.internal.Lambda

class ParamCheck : Lambda<Unit>, (Any?) -> Unit {
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as Asset
            else -> p1 as Container
        }
    }

    companion object {
        @JvmField
        val assetCheck = ParamCheck(1, 0)

        @JvmField
        val containerCheck = ParamCheck(1, 1)
    }
}
