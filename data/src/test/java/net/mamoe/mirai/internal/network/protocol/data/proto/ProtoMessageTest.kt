/*
 * Decodes hand-written protobuf bytes into Cmd0x7cb.RspBody with kotlinx ProtoBuf. It checks the
 * fields that were read and those left at their defaults, then checks that encoding the result
 * gives back the same bytes.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNull

@OptIn(ExperimentalSerializationApi::class)
class ProtoMessageTest {
    @Test
    fun messageDecodesByItsTagsAndEncodesBack() {
        // tag 1 varint 5; tag 3 a CommentConfig holding tag 1 varint 1; tag 4 "hi"
        val bytes = byteArrayOf(0x08, 5, 0x1A, 2, 0x08, 1, 0x22, 2, 'h'.code.toByte(), 'i'.code.toByte())
        val body = ProtoBuf.decodeFromByteArray(Cmd0x7cb.RspBody.serializer(), bytes)
        assertEquals(5, body.timeStamp)
        // The one length-delimited entry under tag 3 becomes a single-element list.
        assertEquals(1, body.commentConfigs.single().appointSubject)
        assertEquals("hi", body.attendTipsToA)
        assertEquals(0, body.timeGap)
        assertNull(body.msgDateRequest)
        // The round trip matches only because fields come out in tag order and ProtoBuf omits
        // those still at their defaults.
        assertContentEquals(bytes, ProtoBuf.encodeToByteArray(Cmd0x7cb.RspBody.serializer(), body))
    }
}
