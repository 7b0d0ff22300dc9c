// Bridge: R8's name (ba.d_2) for a merged no-argument lambda class. One kind is kotlin-reflect's
// computation of a final static Java field's compile-time constant (a lambda of LazyJavaScope:
// hands on to the resolver components' initializer evaluator); the others are plain callbacks (the
// voucher screen's caller, the main bottom bar's reselect action), made from their action.
package ba

import ca.b
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class d_2(private val action: () -> Any?) : () -> Any? {
    constructor(scope: LazyJavaScope, field: JavaField, descriptor: Ref.ObjectRef<Any?>) : this({
        scope.b.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, descriptor.element as PropertyDescriptor)
    })

    override fun invoke(): Any? = action()
}
