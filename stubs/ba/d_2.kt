// Bridge: R8's name for the plain callback type (no argument) that the voucher screen's caller hands on.
package ba

typealias d_2 = () -> Unit
