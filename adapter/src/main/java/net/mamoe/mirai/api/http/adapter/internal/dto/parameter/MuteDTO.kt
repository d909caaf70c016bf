package net.mamoe.mirai.api.http.adapter.internal.dto.parameter

import kotlinx.serialization.Serializable

/**
 * Request body of a mute: the member [memberId] of the group [target] is muted for [time] seconds.
 */
@Serializable
data class MuteDTO(val target: Long, val memberId: Long, val time: Int)
