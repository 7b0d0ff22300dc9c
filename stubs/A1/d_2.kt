// Bridge: R8's name for its string-concatenation helper: the four parts joined in order, as a
// StringBuilder would join them.
package A1

object d_2 {
    @JvmStatic
    fun r(a: String?, b: String?, c: String?, d: String?): String = StringBuilder().append(a).append(b).append(c).append(d).toString()
}
