package net.mamoe.mirai.api.http.adapter.internal.dto.parameter

import kotlinx.serialization.Serializable

/**
 * Request body of a kick: the member [memberId] leaves the group [target], told [msg].
 */
@Serializable
data class KickDTO(val target: Long, val memberId: Long, val msg: String = "")
