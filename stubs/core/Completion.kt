// Bridge: R8's name (core.Completion) for kotlin.Unit, with INSTANCE (its Java name).
package core

typealias Completion = Unit

/** Unit.INSTANCE, as Java names it. */
val Unit.INSTANCE: Unit get() = Unit
