package net.mamoe.mirai.console

import kotlin.jvm.JvmField

/**
 * Whether running in a Gradle test environment.
 */
@JvmField
public var IS_GRADLE_TEST: Boolean = false
