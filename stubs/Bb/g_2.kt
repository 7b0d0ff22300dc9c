// Stand-in: R8's name Bb.g_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 6's second argument to B9.a_2.f), so it stands for any value.
package Bb

typealias g_2 = Any
