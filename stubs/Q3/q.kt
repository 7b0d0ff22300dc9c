// Stand-in: R8's name Q3.q, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kinds 10 and 11's first argument), so it stands for any value.
package Q3

typealias q = Any
