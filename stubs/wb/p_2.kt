// Stand-in: R8's name wb.p_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 18's first argument, beside a content slot), so it stands for any value.
package wb

typealias p_2 = Any
