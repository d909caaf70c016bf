/*
 * Serializable Jce record of four string fields, which the Tars serializer encodes under tags 0
 * through 3.
 */
package net.mamoe.mirai.qqandroid.network.protocol.data.jce

import kotlinx.serialization.Serializable
import net.mamoe.mirai.qqandroid.utils.io.JceStruct
import net.mamoe.mirai.qqandroid.utils.io.serialization.tars.TarsId
import kotlin.jvm.JvmField

/**
 * Every field defaults to an empty string, so an instance can be built even when a tag is absent.
 */
@Serializable
internal class ShareData(
    @JvmField @TarsId(0) val pkgname: String = "",
    @JvmField @TarsId(1) val msgtail: String = "",
    @JvmField @TarsId(2) val picurl: String = "",
    @JvmField @TarsId(3) val url: String = ""

) : JceStruct
