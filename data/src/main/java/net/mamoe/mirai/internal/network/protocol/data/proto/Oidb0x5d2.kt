/*
 * Declares the protobuf message shapes for the 0x5d2 OIDB exchange, serialized through
 * kotlinx.serialization with each field bound to the tag in its ProtoNumber. A request carries a
 * sub-command plus an optional list query or info query, and the response mirrors that with nested
 * list or info results. Fields missing from decoded bytes fall back to their declared defaults,
 * such as zero, an empty list or an empty byte array.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf
import net.mamoe.mirai.utils.EMPTY_BYTE_ARRAY

/**
 * Serves only as a namespace for the nested message classes and declares no fields of its own.
 */
internal class Oidb0x5d2 : ProtoBuf {

    /**
     * Either nested query may stay null, and a null field is left out of the encoded message.
     */
    @Serializable
    class ReqBody(
        @ProtoNumber(1) @JvmField val subCmd: Int = 0,
        @ProtoNumber(2) @JvmField val reqGetList: ReqGetList? = null,
        @ProtoNumber(3) @JvmField val reqGetInfo: ReqGetInfo? = null
    ) : ProtoBuf

    @Serializable
    class ReqGetList(
        @ProtoNumber(1) @JvmField val seq: Int = 0
    ) : ProtoBuf

    @Serializable
    class ReqGetInfo(
        @ProtoNumber(1) @JvmField val uinList: List<Long> = emptyList()
    ) : ProtoBuf

    @Serializable
    class RspBody(
        @ProtoNumber(1) @JvmField val subCmd: Int = 0,
        @ProtoNumber(2) @JvmField val rspGetList: RspGetList? = null,
        @ProtoNumber(3) @JvmField val rspGetInfo: RspGetInfo? = null
    ) : ProtoBuf

    @Serializable
    class RspGetList(
        @ProtoNumber(1) @JvmField val seq: Int = 0,
        @ProtoNumber(2) @JvmField val list: List<FriendEntry> = emptyList()
    ) : ProtoBuf

    /**
     * The nickname stays as raw bytes, and turning it into text is left to the caller.
     */
    @Serializable
    class FriendEntry(
        @ProtoNumber(1) @JvmField val uin: Long = 0L,
        @ProtoNumber(2) @JvmField val nick: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    /**
     * Groups, logins and friends arrive as repeated entries, while frdDelete is a plain list of
     * Long values.
     */
    @Serializable
    class RspGetInfo(
        @ProtoNumber(1) @JvmField val groupInfo: List<GroupInfo> = emptyList(),
        @ProtoNumber(2) @JvmField val loginInfo: List<LoginInfo> = emptyList(),
        @ProtoNumber(3) @JvmField val time: Int = 0,
        @ProtoNumber(4) @JvmField val frdInfo: List<FriendInfo> = emptyList(),
        @ProtoNumber(5) @JvmField val frdDelete: List<Long> = emptyList()
    ) : ProtoBuf

    @Serializable
    class GroupInfo(
        @ProtoNumber(1) @JvmField val id: Int = 0,
        @ProtoNumber(2) @JvmField val name: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    @Serializable
    class LoginInfo(
        @ProtoNumber(1) @JvmField val id: Int = 0,
        @ProtoNumber(2) @JvmField val name: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    /**
     * Every field has a zero or empty default, so an entry that omits some tags still decodes into
     * a complete object.
     */
    @Serializable
    class FriendInfo(
        @ProtoNumber(1) @JvmField val uin: Long = 0L,
        @ProtoNumber(2) @JvmField val gender: Int = 0,
        @ProtoNumber(3) @JvmField val age: Int = 0,
        @ProtoNumber(4) @JvmField val group: Int = 0,
        @ProtoNumber(5) @JvmField val login: Int = 0,
        @ProtoNumber(6) @JvmField val remark: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf
}
