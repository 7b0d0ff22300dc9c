// Bridge: R8's name for a merged no-argument lambda class: the plain callback that the voucher
// screen's caller hands on, and the main bottom bar's reselect action.
package ba

typealias d_2 = () -> Unit
