// Bridge: R8's name (runtime.MutableStateHolder) for Compose's MutableState, as the page's
// entitled-page updater holds the auth and page states.
package runtime

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>

/** MutableState.value = value, under R8's accessor name. */
fun androidx.compose.runtime.MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}
