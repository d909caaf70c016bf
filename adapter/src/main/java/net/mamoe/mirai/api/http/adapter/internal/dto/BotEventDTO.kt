package net.mamoe.mirai.api.http.adapter.internal.dto

import kotlinx.serialization.Serializable

/**
 * Base of the bot events; encoded through this serializer, an event carries its serial name
 * under "type".
 */
@Serializable
internal sealed class BotEventDTO
