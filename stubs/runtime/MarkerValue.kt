// Bridge: R8's name (runtime.MarkerValue) for the type of Compose runtime's Composer.Empty (a plain object).
package runtime

typealias MarkerValue = Any
