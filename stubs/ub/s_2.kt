// Stand-in: R8's name ub.s_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 6's fourth argument to B9.a_2.f), so it stands for any value.
package ub

typealias s_2 = Any
