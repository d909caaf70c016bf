package net.mamoe.mirai.api.http.adapter.internal.dto

import kotlinx.serialization.Serializable

/**
 * A friend, as the friend events carry it.
 */
@Serializable
internal data class QQDTO(val id: Long, val nickname: String, val remark: String)
