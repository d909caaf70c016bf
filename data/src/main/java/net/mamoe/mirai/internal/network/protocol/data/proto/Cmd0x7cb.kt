/*
 * Defines the protobuf message classes for command 0x7cb, serialized with kotlinx.serialization: a
 * request carrying a timestamp and a response carrying config lists, tip strings, an optional date
 * request and a topic list. Encoding follows each field's ProtoNumber tag, not the order of the
 * properties, and the defaults let absent fields decode as zero, empty string, empty list or null.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf

/**
 * The outer class declares no fields of its own and only groups the nested messages.
 */
@Serializable
public class Cmd0x7cb : ProtoBuf {
    /**
     * Appears in RspBody.commentConfigs and nests a list of ConfigItem entries under one
     * appointSubject value.
     */
    @Serializable
    public class CommentConfig(
        @ProtoNumber(1) @JvmField public val appointSubject: Int = 0,
        @ProtoNumber(2) @JvmField public val msgConfigs: List<ConfigItem> = listOf(),
    ) : ProtoBuf

    @Serializable
    public class ConfigItem(
        @ProtoNumber(1) @JvmField public val id: Int = 0,
        @ProtoNumber(2) @JvmField public val config: String = "",
    ) : ProtoBuf

    @Serializable
    public class DateRequest(
        @ProtoNumber(1) @JvmField public val time: Int = 0,
        @ProtoNumber(2) @JvmField public val errMsg: String = "",
    ) : ProtoBuf

    @Serializable
    public class ReqBody(
        @ProtoNumber(1) @JvmField public val timeStamp: Int = 0,
    ) : ProtoBuf

    /**
     * msgDateRequest defaults to null, so callers must null-check it, while msgHotLocale keeps
     * each entry as raw bytes with no further decoding.
     */
    @Serializable
    public class RspBody(
        @ProtoNumber(1) @JvmField public val timeStamp: Int = 0,
        @ProtoNumber(2) @JvmField public val timeGap: Int = 0,
        @ProtoNumber(3) @JvmField public val commentConfigs: List<CommentConfig> = listOf(),
        @ProtoNumber(4) @JvmField public val attendTipsToA: String = "",
        @ProtoNumber(5) @JvmField public val firstMsgTips: String = "",
        @ProtoNumber(6) @JvmField public val cancleConfig: List<ConfigItem> = listOf(),
        @ProtoNumber(7) @JvmField public val msgDateRequest: DateRequest? = null,
        @ProtoNumber(8) @JvmField public val msgHotLocale: List<ByteArray> = listOf(),
        @ProtoNumber(9) @JvmField public val msgTopicList: List<TopicConfig> = listOf(),
        @ProtoNumber(10) @JvmField public val travelMsgTips: String = "",
        @ProtoNumber(11) @JvmField public val travelProfileTips: String = "",
        @ProtoNumber(12) @JvmField public val travelAttenTips: String = "",
        @ProtoNumber(13) @JvmField public val topicDefault: Int = 0,
    ) : ProtoBuf

    /**
     * These entries fill RspBody.msgTopicList.
     */
    @Serializable
    public class TopicConfig(
        @ProtoNumber(1) @JvmField public val topicId: Int = 0,
        @ProtoNumber(2) @JvmField public val topicName: String = "",
        @ProtoNumber(3) @JvmField public val deadline: Int = 0,
        @ProtoNumber(4) @JvmField public val errDeadline: String = "",
    ) : ProtoBuf
}
