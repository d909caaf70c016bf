/*
 * Jce record holding an insertion index and a raw byte buffer for a market face, under Tars tags 0
 * and 1.
 */
package net.mamoe.mirai.qqandroid.network.protocol.data.jce

import kotlinx.serialization.Serializable
import net.mamoe.mirai.qqandroid.utils.io.JceStruct
import net.mamoe.mirai.qqandroid.utils.io.serialization.tars.TarsId

/**
 * Neither field has a default, so both must be given when the record is built.
 */
@Serializable
internal class MarketFaceInfo(
    @JvmField @TarsId(0) val insertIdx: Long,
    @JvmField @TarsId(1) val marketFaceBuff: ByteArray
) : JceStruct
