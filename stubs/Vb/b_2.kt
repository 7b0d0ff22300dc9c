// Stand-in: R8's name Vb.b_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 6's first argument to B9.a_2.f), so it stands for any value.
package Vb

typealias b_2 = Any
