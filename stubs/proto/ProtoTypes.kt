// Bridge: R8's names (proto.*) for kotlin-reflect's ProtoBuf messages (Type, Function, Property,
// ValueParameter). R8's code reads each message's presence bit field under the name `flags`, which on
// the library classes is a different member (the declaration flags), so each name wraps its message
// and gives those presence bits from the message's own hasX() members.
package proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

private fun bit(present: Boolean, mask: Int) = if (present) mask else 0

/** ProtoBuf.Type; 0x100 outer type, 0x200 outer type id (the expanded receiver of R8's code). */
class ProtoType(@JvmField val proto: ProtoBuf.Type) {
    val flags: Int get() = bit(proto.hasOuterType(), 0x100) or bit(proto.hasOuterTypeId(), 0x200)
    val expandedType: ProtoType get() = ProtoType(proto.outerType)
    val expandedTypeId: Int get() = proto.outerTypeId
}

/** ProtoBuf.Function; 8 return type, 0x10 return type id, 0x40 receiver type id. */
class ProtoFunctionLike(@JvmField val proto: ProtoBuf.Function) {
    val flags: Int
        get() = bit(proto.hasReturnType(), 8) or bit(proto.hasReturnTypeId(), 0x10) or
            bit(proto.hasReceiverType(), 0x20) or bit(proto.hasReceiverTypeId(), 0x40)
    fun hasReceiverType(): Boolean = proto.hasReceiverType()
    val receiverType: ProtoType get() = ProtoType(proto.receiverType)
    val receiverTypeId: Int get() = proto.receiverTypeId
    val returnType: ProtoType get() = ProtoType(proto.returnType)
    val returnTypeId: Int get() = proto.returnTypeId
}

/** ProtoBuf.Property; 8 return type, 0x10 return type id. */
class ProtoProperty(@JvmField val proto: ProtoBuf.Property) {
    val flags: Int get() = bit(proto.hasReturnType(), 8) or bit(proto.hasReturnTypeId(), 0x10)
    val returnType: ProtoType get() = ProtoType(proto.returnType)
    val returnTypeId: Int get() = proto.returnTypeId
}

/** ProtoBuf.ValueParameter; 4 type, 8 type id. */
class ParameterItem(@JvmField val proto: ProtoBuf.ValueParameter) {
    val flags: Int get() = bit(proto.hasType(), 4) or bit(proto.hasTypeId(), 8)
    val type: ProtoType get() = ProtoType(proto.type)
    val typeId: Int get() = proto.typeId
}
