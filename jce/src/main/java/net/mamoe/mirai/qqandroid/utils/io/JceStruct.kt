package net.mamoe.mirai.qqandroid.utils.io

/**
 * The older name of the data part's JceStruct.
 */
internal typealias JceStruct = net.mamoe.mirai.internal.utils.io.JceStruct
