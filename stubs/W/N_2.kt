// Stand-in for Compose runtime's JoinedKey (R8's W.N_2; private to the runtime): a key and an
// object key joined into one, equal when both parts are.
package W

data class N_2(val left: Any?, val right: Any?)
