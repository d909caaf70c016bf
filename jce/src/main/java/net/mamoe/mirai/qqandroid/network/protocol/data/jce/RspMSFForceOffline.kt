/*
 * Serializable Jce record holding uin, seq and a byte field, each encoded under the numbered
 * TarsId tag on it.
 */
package net.mamoe.mirai.qqandroid.network.protocol.data.jce

import kotlinx.serialization.Serializable
import net.mamoe.mirai.qqandroid.utils.io.JceStruct
import net.mamoe.mirai.qqandroid.utils.io.serialization.tars.TarsId
import kotlin.jvm.JvmField

/**
 * The byte at tag 2 defaults to 0 when it is not given.
 */
@Serializable
internal class RspMSFForceOffline(
    @JvmField @TarsId(0) val uin: Long,
    @JvmField @TarsId(1) val seq: Long,
    @JvmField @TarsId(2) val const: Byte = 0
) : JceStruct
