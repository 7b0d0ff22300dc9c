/*
 * Acts as a two-argument function reference to u_2's loadFunction. invoke(p0, p1) returns
 * p0.e(p1), and name, getOwner and getSignature report that member's name, owning class and JVM
 * descriptor for reflection.
 */
package app.deserialization.functions

import Aa.u_2
import ia.y_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object LoadFunctionReference : FunctionReference(2), Function2<u_2, y_2, Any?> {
    override fun invoke(p0: u_2, p1: y_2): Any? {
        return p0.e(p1)
    }

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(u_2::class.java)

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
