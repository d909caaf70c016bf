/*
 * Writes Tars bytes by hand and checks that Tars encodes an item to the same bytes, decodes them
 * back, and leaves a field whose tag is missing at its default.
 */
package net.mamoe.mirai.internal.network.protocol.data.jce

import com.qq.tars.protocol.tars.TarsOutputStream
import net.mamoe.mirai.internal.utils.io.serialization.tars.Tars
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNull

class JceStructTest {
    @Test
    fun structEncodesOnItsTagsAndDecodesBack() {
        val text = "hi".toByteArray()
        // A long 7 goes under tag 0, then "hi" as bytes under tag 1, in the struct's field order.
        val bytes = TarsOutputStream().apply { write(7L, 0); write(text, 1) }.toByteArray()
        val serializer = MsgType0x210SubMsgType0x13_MsgItem.serializer()
        assertContentEquals(bytes, Tars.encodeToByteArray(serializer, MsgType0x210SubMsgType0x13_MsgItem(7, text)))

        val item = Tars.decodeFromByteArray(serializer, bytes)
        assertEquals(7L, item.uint32Type)
        assertContentEquals(text, item.text)

        // With tag 0 absent, uint32Type keeps its default, which the test expects to be null.
        val withoutTag0 = Tars.decodeFromByteArray(serializer, TarsOutputStream().apply { write(text, 1) }.toByteArray())
        assertNull(withoutTag0.uint32Type)
        assertContentEquals(text, withoutTag0.text)
    }
}
