// Stand-in: R8's name for the context menu's builder block (foundation's ContextMenuScope.() -> Unit,
// Android-only): it is handed the menu's scope (y.n_2.Scope) and adds the menu's items to it.
package B0

typealias B_2 = Function1<Any?, Unit>
