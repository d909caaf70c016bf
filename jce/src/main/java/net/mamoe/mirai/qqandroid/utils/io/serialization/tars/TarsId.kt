package net.mamoe.mirai.qqandroid.utils.io.serialization.tars

/**
 * The older name of the data part's TarsId, so that one Tars format serves both parts.
 */
internal typealias TarsId = net.mamoe.mirai.internal.utils.io.serialization.tars.TarsId
