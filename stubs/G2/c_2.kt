// Bridge: R8's name (G2.c_2) for Kotlin's NoWhenBranchMatchedException, built as decompiled code does.
@file:JvmName("NoWhenBranchR8")

package G2

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun c_2(unused: Int): Throwable = NoWhenBranchMatchedException()
