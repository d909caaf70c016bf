/*
 * Carries a friend-added bot event, holding the friend and a stranger flag, serialized under the
 * name FriendAddEvent.
 */
package net.mamoe.mirai.api.http.adapter.internal.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FriendAddEvent")
internal data class FriendAddEventDTO(val friend: QQDTO, val stranger: Boolean) : BotEventDTO()
