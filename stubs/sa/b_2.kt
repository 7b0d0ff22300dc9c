// Bridge: R8's name (sa.b_2) for kotlin-reflect's ConstantValue.
package sa

typealias b_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
