/*
 * Holds one shared zero-length byte array.
 */
package net.mamoe.mirai.utils

import kotlin.jvm.JvmField

/**
 * On the JVM this compiles to a plain static field.
 */
@JvmField
internal val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)
