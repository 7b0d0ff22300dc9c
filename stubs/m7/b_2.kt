// Stand-in for square/curtains' Curtains object (R8 name m7.b_2): [a] is its lazily installed root views spy.
package m7

object b_2 {
    @JvmField
    val a: Lazy<n7.c_2> = lazy { n7.c_2() }
}
