// Stand-in: R8's name app.di.A_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kind 13's fourth argument, beside the navigator), so it stands for any value.
package app.di

typealias A_2 = Any
