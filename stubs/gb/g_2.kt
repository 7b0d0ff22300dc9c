// Bridge: R8's name (gb.g_2) for kotlinx.serialization's SerialDescriptor.
package gb

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
