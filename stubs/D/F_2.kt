// Stand-in: R8's name (D.F_2) for a Compose state that a flow of indexes drives (ContainerEffectHandler
// kind 13 hands each one to `e`); nothing in the tree says which library class it is, so it keeps
// the last index.
package D

class F_2 {
    var index: Int = 0

    companion object {
        @JvmStatic
        fun e(state: F_2, index: Int) {
            state.index = index
        }
    }
}
