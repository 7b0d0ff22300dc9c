// Bridge: R8's name (ba.d_2) for kotlin-reflect's computation of a final static Java field's
// compile-time constant (a lambda of LazyJavaScope): hands on to the resolver components' initializer
// evaluator.
package ba

import ca.b
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class d_2(
    private val scope: LazyJavaScope,
    private val field: JavaField,
    private val descriptor: Ref.ObjectRef<Any?>,
) : () -> ConstantValue<*>? {
    override fun invoke(): ConstantValue<*>? =
        scope.b.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, descriptor.element as PropertyDescriptor)
}
