// Stand-in: R8's name Q3.a_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 11's second argument), so it stands for any value.
package Q3

typealias a_2 = Any
