// Bridge: R8's name (components.DismissAction) for a dismiss callback of no argument.
package components

typealias DismissAction = () -> Any?
