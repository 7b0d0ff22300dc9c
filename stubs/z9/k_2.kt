// Bridge: R8's name for kotlin's Function1 (a one-argument callback such as onValueChange).
package z9

typealias k_2 = (Any?) -> Unit
