// Bridge: R8's name for a merged no-argument lambda class, as the main bottom bar takes it (its
// reselect action) and callers invoke it.
package ba

typealias d_2 = () -> Unit
