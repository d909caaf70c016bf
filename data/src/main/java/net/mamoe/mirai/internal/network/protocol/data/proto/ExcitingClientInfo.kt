/*
 * Declares a protobuf-serializable client-info message whose five fields are encoded under the
 * fixed field numbers 100, 200, 300, 400 and 600.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf

/**
 * No constructor parameter has a default value, so the serializer needs all five fields present
 * when decoding.
 */
@Serializable
internal class ExcitingClientInfo(
    @ProtoNumber(100) @JvmField val clientType: Int,
    @ProtoNumber(200) @JvmField val appId: String,
    @ProtoNumber(300) @JvmField val terminalType: Int,
    @ProtoNumber(400) @JvmField val clientVer: String,
    @ProtoNumber(600) @JvmField val unknown: Int
) : ProtoBuf
