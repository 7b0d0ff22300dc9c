// Bridge: R8's name (functions.Callback) for a one-argument function (kotlin Function1).
package functions

typealias Callback = Function1<Any?, Any?>
