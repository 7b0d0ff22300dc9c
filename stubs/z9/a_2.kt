// Bridge: R8's name for kotlin's Function0 (a no-argument callback such as onRetry or onBack).
package z9

typealias a_2 = () -> Unit
