/*
 * Builds Tars bytes by hand for two structs and checks encoding, decoding, and the defaults left
 * by absent tags. It also checks that a missing required tag fails with MissingFieldException.
 */
package net.mamoe.mirai.qqandroid.network.protocol.data.jce

import com.qq.tars.protocol.tars.TarsOutputStream
import kotlinx.serialization.MissingFieldException
import net.mamoe.mirai.internal.utils.io.serialization.tars.Tars
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JceStructTest {
    @Test
    fun structsEncodeOnTheirTagsAndDecodeBack() {
        // Writes 10001 and 7 as longs under tags 0 and 1, then the byte 1 under tag 2.
        val bytes = TarsOutputStream().apply { write(10001L, 0); write(7L, 1); write(1.toByte(), 2) }.toByteArray()
        val offline = RspMSFForceOffline.serializer()
        assertContentEquals(bytes, Tars.encodeToByteArray(offline, RspMSFForceOffline(10001, 7, 1)))
        val decoded = Tars.decodeFromByteArray(offline, bytes)
        // const is widened to Long so all three values fit in one list.
        assertEquals(listOf(10001L, 7L, 1L), listOf(decoded.uin, decoded.seq, decoded.const.toLong()))

        val withoutTag2 = TarsOutputStream().apply { write(10001L, 0); write(7L, 1) }.toByteArray()
        // With tag 2 absent, const keeps its default of 0.
        assertEquals(0, Tars.decodeFromByteArray(offline, withoutTag2).const)

        val share = Tars.decodeFromByteArray(ShareData.serializer(), TarsOutputStream().apply { write("分享", 1) }.toByteArray())
        // Only tag 1 was written, so the other three strings come back as their empty defaults.
        assertEquals(listOf("", "分享", "", ""), listOf(share.pkgname, share.msgtail, share.picurl, share.url))
    }

    @Test
    fun requiredTagThatIsAbsentFails() {
        val withoutTag1 = TarsOutputStream().apply { write(3L, 0) }.toByteArray()
        // The test expects the field under tag 1 to have no default, so skipping it leaves a
        // required field unset.
        assertFailsWith<MissingFieldException> { Tars.decodeFromByteArray(MarketFaceInfo.serializer(), withoutTag1) }
    }
}
