// Stand-in: R8's name (y.j_2) for the status of Compose foundation's ContextMenuState (Android only):
// `a` Closed, `b` Open.
package y

enum class j_2 { a, b }
