package net.mamoe.mirai.qqandroid.utils.io

/**
 * The older name of 003_data's JceStruct.
 */
internal typealias JceStruct = net.mamoe.mirai.internal.utils.io.JceStruct
