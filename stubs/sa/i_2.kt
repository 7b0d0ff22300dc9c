// Bridge: R8's name (sa.i_2) for kotlin-reflect's EnumValue (an enum constant as an annotation value).
package sa

typealias i_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
