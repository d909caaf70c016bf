/*
 * Defines a Tars-serializable structure with an optional Long at tag 0 and optional raw bytes at
 * tag 1, both defaulting to null.
 */
package net.mamoe.mirai.internal.network.protocol.data.jce

import kotlinx.serialization.Serializable
import net.mamoe.mirai.internal.utils.io.JceStruct
import net.mamoe.mirai.internal.utils.io.serialization.tars.TarsId

@Serializable
internal class MsgType0x210SubMsgType0x13_MsgItem(
    @JvmField @TarsId(0) val uint32Type: Long? = null,

    @JvmField @TarsId(1) val text: ByteArray? = null,
) : JceStruct
