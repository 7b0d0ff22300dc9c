// Bridge: R8's name (gb.h_2) for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal
// API); `k` its type parameters' descriptors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gb

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal typealias h_2 = PluginGeneratedSerialDescriptor

internal val PluginGeneratedSerialDescriptor.k: Array<SerialDescriptor> get() = typeParameterDescriptors
