/*
 * Jce record that pairs a group ID with its sort ID, mapped to Tars tags 0 and 1.
 */
package net.mamoe.mirai.qqandroid.network.protocol.data.jce

import kotlinx.serialization.Serializable
import net.mamoe.mirai.qqandroid.utils.io.JceStruct
import net.mamoe.mirai.qqandroid.utils.io.serialization.tars.TarsId

/**
 * Both fields are nullable with null defaults, so either can be left out.
 */
@Serializable
internal class GroupSort(
    @JvmField @TarsId(0) val dwGroupID: Long? = null,
    @JvmField @TarsId(1) val dwSortID: Long? = null,
) : JceStruct
