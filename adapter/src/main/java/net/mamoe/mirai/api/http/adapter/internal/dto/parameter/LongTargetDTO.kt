package net.mamoe.mirai.api.http.adapter.internal.dto.parameter

import kotlinx.serialization.Serializable

/**
 * Request body that names only the group [target].
 */
@Serializable
data class LongTargetDTO(val target: Long)
