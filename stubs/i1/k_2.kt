// Stand-in for ConstraintLayout for Compose's inline-DSL measuring pieces (constraintlayout-compose,
// not served), under R8's names: k_2 an element's parent data (`a` its reference, whose `a` is its
// id, `b` its constrain block), e_2 the ConstrainScope stand-in (`b` its tasks), r_2 the layout's
// constraint state, o_2 the inline constraint set (`f` the parent data it applied).
package i1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias e_2 = ConstrainScope

class k_2(@JvmField val a: ConstrainedLayoutReference, @JvmField val b: (ConstrainScope) -> Unit)

class r_2

class o_2 {
    @JvmField
    val f = ArrayList<k_2?>()
}

val ConstrainedLayoutReference.a: Any get() = id
val ConstrainScope.b: List<(Any?) -> Unit> get() = tasks
