// Bridge: R8's name for Kotlin's IntRange.
package F9

typealias g_2 = kotlin.ranges.IntRange
