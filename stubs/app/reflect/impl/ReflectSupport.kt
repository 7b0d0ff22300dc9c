// Bridge: kotlin-reflect's KPropertyImpl / KCallableImpl views (internal), handed on through the
// public kotlin.reflect.jvm accessors that read them.
package app.reflect.impl

import java.lang.reflect.Field
import java.lang.reflect.Member
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/**
 * asPropertyImpl and asCallableImpl never return null in this stub, unlike kotlin-reflect's own
 * casts, which give null for callables it did not create.
 */
object ReflectSupport {
    class PropertyImpl(val javaFieldLazy: Lazy<Field?>)

    class Caller(private val member: Member?) {
        fun member(): Member? = member
    }

    class CallableImpl(private val function: KFunction<*>) {
        fun caller(): Caller = Caller(function.javaMethod ?: function.javaConstructor)
    }

    fun asPropertyImpl(property: KProperty<*>): PropertyImpl? = PropertyImpl(lazy { property.javaField })

    fun asCallableImpl(function: KFunction<*>): CallableImpl? = CallableImpl(function)
}
