/*
 * Encodes friend events through the sealed BotEventDTO serializer and checks their exact JSON
 * text.
 */
package net.mamoe.mirai.api.http.adapter.internal.dto

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class BotEventDTOTest {
    @Test
    fun friendEventsEncodeWithTheirTypeName() {
        val friend = QQDTO(1, "nick", "remark")
        val friendJson = """"friend":{"id":1,"nickname":"nick","remark":"remark"}"""
        // The "type" discriminator comes first, followed by the event's own fields in declaration
        // order.
        assertEquals(
            """{"type":"FriendAddEvent",$friendJson,"stranger":false}""",
            Json.encodeToString(BotEventDTO.serializer(), FriendAddEventDTO(friend, false)),
        )
        assertEquals(
            """{"type":"FriendDeleteEvent",$friendJson}""",
            Json.encodeToString(BotEventDTO.serializer(), FriendDeleteEventDTO(friend)),
        )
    }
}
