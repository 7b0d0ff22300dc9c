// Bridge: R8's name for the small click lambdas that decompiled code remembers around a callback
// (`{ onClick() }`), merged by R8 into one class whose second argument tells the copies apart.
package P

class O0_2(private val action: Function0<*>, private val variant: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
