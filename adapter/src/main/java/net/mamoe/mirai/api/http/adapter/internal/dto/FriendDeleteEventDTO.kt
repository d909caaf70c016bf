/*
 * Carries a friend-removed bot event holding only the friend, serialized under the name
 * FriendDeleteEvent.
 */
package net.mamoe.mirai.api.http.adapter.internal.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FriendDeleteEvent")
internal data class FriendDeleteEventDTO(val friend: QQDTO) : BotEventDTO()
