// Bridge: R8's name (ya.a_2) for kotlin-reflect's ContextClassReceiver (built with no original receiver):
// `J0()` its custom label name.
package ya

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias a_2 = ContextClassReceiver

fun a_2(owner: ClassDescriptor, type: KotlinType, label: Name?): ContextClassReceiver = ContextClassReceiver(owner, type, label, null)

fun ContextClassReceiver.J0(): Name? = customLabelName
