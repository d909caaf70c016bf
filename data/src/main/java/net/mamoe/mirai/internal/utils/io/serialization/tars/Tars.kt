/*
 * Adapts the Tars stream classes to kotlinx.serialization as a BinaryFormat. Each encoder or
 * decoder keeps the current tag in a field. encodeElement or decodeElementIndex sets it from the
 * element's TarsId, and the next value call writes or reads under it, so the two steps must
 * alternate the way kotlinx drives them. Only byte, long, string and byte array values are mapped
 * to stream calls; other kinds are left to the abstract base classes.
 */
package net.mamoe.mirai.internal.utils.io.serialization.tars

import com.qq.tars.protocol.tars.TarsInputStream
import com.qq.tars.protocol.tars.TarsOutputStream
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import net.mamoe.mirai.utils.EMPTY_BYTE_ARRAY

/**
 * The Tars (JCE) format: each field of a struct goes on the wire under its [TarsId]. A field whose
 * tag is absent keeps its default; a null one is not written.
 */
@OptIn(ExperimentalSerializationApi::class)
public object Tars : BinaryFormat {
    /**
     * The module is empty, so no contextual or polymorphic serializers are registered.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()

    private val byteArrayDescriptor = ByteArraySerializer().descriptor

    /**
     * single() throws unless the property carries exactly one TarsId, so every serialized property
     * needs one.
     */
    private fun SerialDescriptor.tagOf(index: Int): Int =
        getElementAnnotations(index).filterIsInstance<TarsId>().single().id

    override fun <T> encodeToByteArray(serializer: SerializationStrategy<T>, value: T): ByteArray {
        val output = TarsOutputStream()
        serializer.serialize(Encoder(output), value)
        return output.toByteArray()
    }

    override fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T {
        val input = TarsInputStream(bytes)
        // Strings are read as UTF-8, which lets non-ASCII text such as "分享" come back intact.
        input.setServerEncoding(Charsets.UTF_8.name())
        return deserializer.deserialize(Decoder(input))
    }

    private class Encoder(private val output: TarsOutputStream) : AbstractEncoder() {
        override val serializersModule: SerializersModule get() = Tars.serializersModule
        private var tag = 0

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            tag = descriptor.tagOf(index)
            return true
        }

        /**
         * Writing nothing here means a null field leaves no tag on the wire, so decoding later
         * skips it and the field keeps its default.
         */
        override fun encodeNull() {}
        override fun encodeByte(value: Byte) = output.write(value, tag)
        override fun encodeLong(value: Long) = output.write(value, tag)
        override fun encodeString(value: String) = output.write(value, tag)

        override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
            // Without this branch a byte array would be encoded as a list, and tagOf on the list's
            // unannotated elements would throw.
            if (serializer.descriptor == byteArrayDescriptor) output.write(value as ByteArray, tag)
            else super.encodeSerializableValue(serializer, value)
        }
    }

    private class Decoder(private val input: TarsInputStream) : AbstractDecoder() {
        override val serializersModule: SerializersModule get() = Tars.serializersModule
        /**
         * index only moves forward, so elements are tried in declaration order and each one at
         * most once.
         */
        private var index = 0
        private var tag = 0

        /**
         * The next element whose tag is on the wire; absent ones are skipped, so they keep their default.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
            while (index < descriptor.elementsCount) {
                // The index is advanced before the check, so a tag that skipToTag cannot find is
                // not tried again.
                val current = index++
                tag = descriptor.tagOf(current)
                if (input.skipToTag(tag)) return current
            }
            // When a required property was never returned here, the generated deserializer throws
            // MissingFieldException.
            return CompositeDecoder.DECODE_DONE
        }

        /**
         * The first argument only chooses the read overload; the tag was just found by
         * decodeElementIndex.
         */
        override fun decodeByte(): Byte = input.read(0.toByte(), tag, true)
        override fun decodeLong(): Long = input.read(0L, tag, true)
        override fun decodeString(): String = input.readString(tag, true)

        /**
         * The cast is unchecked because T is matched to ByteArray only through the descriptor
         * comparison.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
            if (deserializer.descriptor == byteArrayDescriptor) input.read(EMPTY_BYTE_ARRAY, tag, true) as T
            else super.decodeSerializableValue(deserializer)
    }
}
