/*
 * Converts State to and from a structure whose only element, at index 0, is the title string.
 * deserialize loops over decodeElementIndex until DECODE_DONE and sets bit 0 when the title
 * arrives. After endStructure it throws a missing-field error if that bit is unset. serialize
 * writes the title as a plain string element. descriptor and childSerializers both describe that
 * one non-optional string element, so index 0 must stay in step with both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package folder.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StateSerializer : GeneratedSerializer<State> {
    @Suppress("LocalVariableName")
    override fun deserialize(decoder: Decoder): State {
        var local_title: String? = null
        var local_bitField: Int = 0
        val local_input = decoder.beginStructure(this.descriptor)
        var local_loop = true
        while (local_loop) {
            val local_index = local_input.decodeElementIndex(this.descriptor)
            when (local_index) {
                DECODE_DONE -> local_loop = false
                0 -> {
                    // A repeated title element replaces the earlier value, and any index other
                    // than 0 throws UnknownFieldException.
                    local_title = local_input.decodeStringElement(
                        descriptor = this.descriptor,
                        index = 0
                    )

                    local_bitField = local_bitField or 0b00000001
                }
                else -> throw UnknownFieldException(local_index)
            }
        }
        local_input.endStructure(this.descriptor)
        // A clear bit 0 means no title was read; for example, an empty structure gives mask 0 and
        // fails here.
        if (local_bitField and 0b00000001 != 0b00000001)
            throwMissingFieldException(local_bitField, 0b00000001, this.descriptor)
        // The !! succeeds because the check above has already thrown when the title was never set.
        return State(
            local_title!!
        )
    }

    @Suppress("LocalVariableName")
    override fun serialize(encoder: Encoder, value: State) {
        val local_output = encoder.beginStructure(this.descriptor)
        local_output.encodeStringElement(
            descriptor = this.descriptor,
            index = 0,
            value = value.title
        )
        local_output.endStructure(this.descriptor)
    }

    @Suppress("LocalVariableName")
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.cyralor.sync.folder.entities.FolderEntryItem.State", this, 1).also {
        it.addElement("title", false) as Unit
    }

    @Suppress("LocalVariableName")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("LocalVariableName")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

}
