// Stand-in: R8's name ub.v_2, a type of the project's that no file of the tree holds; ComposableAdapter
// only passes it through (kinds 10 and 14, beside a Q3.q or a subscription state and the navigator), so it stands for any value.
package ub

typealias v_2 = Any
