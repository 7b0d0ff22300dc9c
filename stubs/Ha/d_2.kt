// Bridge: R8's name for kotlin-reflect's KotlinTypeMarker.
package Ha

typealias d_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
