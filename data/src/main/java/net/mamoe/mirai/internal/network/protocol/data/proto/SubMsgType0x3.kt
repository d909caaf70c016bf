/*
 * Protobuf schema decoded with kotlinx.serialization: MsgBody optionally holds a progress notice
 * and a fail notice, each tied to a session id. Absent fields decode to their defaults: null, 0 or
 * an empty array.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf
import net.mamoe.mirai.utils.EMPTY_BYTE_ARRAY

@Serializable
internal class SubMsgType0x3 : ProtoBuf {
    /**
     * Both fields are nullable, so a body may carry either notice, both or neither; check each for
     * null.
     */
    @Serializable
    class MsgBody(
        @ProtoNumber(1) @JvmField val msgProgressNotify: ProgressNotify? = null,
        @ProtoNumber(2) @JvmField val msgFailNotify: FailNotify? = null
    ) : ProtoBuf

    /**
     * The ProtoNumber tags identify fields on the wire, so changing them breaks decoding.
     */
    @Serializable
    class ProgressNotify(
        @ProtoNumber(1) @JvmField val sessionid: Int = 0, // 会话id
        @ProtoNumber(2) @JvmField val uuid: ByteArray = EMPTY_BYTE_ARRAY,
        @ProtoNumber(3) @JvmField val progress: Int = 0, // 进度
        @ProtoNumber(4) @JvmField val averageSpeed: Int = 0 // 平均速度
    ) : ProtoBuf

    /**
     * reason stays as raw bytes; it is not decoded to text here.
     */
    @Serializable
    class FailNotify(
        @ProtoNumber(1) @JvmField val sessionid: Int = 0, // 会话id
        @ProtoNumber(2) @JvmField val retCode: Int = 0, // 错误码
        @ProtoNumber(3) @JvmField val reason: ByteArray = EMPTY_BYTE_ARRAY // 错误原因
    ) : ProtoBuf
}
