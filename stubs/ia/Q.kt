// Bridge: R8's names (ia.*) for kotlin-reflect's ProtoBuf messages: Q the type, t_2 the enum entry.
package ia

typealias Q = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
typealias t_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
