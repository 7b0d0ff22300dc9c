// Bridge: R8's name (functions.Action) for a function of no argument (kotlin Function0).
package functions

typealias Action = Function0<Unit>
