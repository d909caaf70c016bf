package net.mamoe.mirai.api.http.adapter.internal.dto.parameter

import kotlinx.serialization.Serializable

/**
 * Request body that names the message [messageId] in the group [target].
 */
@Serializable
data class MessageIdDTO(val target: Long, val messageId: Int)
