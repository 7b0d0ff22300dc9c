// Stand-in: R8's name S3.k_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 12's second argument, beside a Page), so it stands for any value.
package S3

typealias k_2 = Any
