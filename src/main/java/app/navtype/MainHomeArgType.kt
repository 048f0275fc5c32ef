/*
 * Carries the home screen's nav argument through JsonArgType as the JSON form of a single name.
 * The nested serializer does the conversion, and the companion holds a shared instance.
 */
package app.navtype

import com.cyralor.app.NoneOption
import com.cyralor.app.SealedOption
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Nav type of MainHomeScreenDestination's "args" (the sealed [SealedOption]). The one option the
 * app passes is [NoneOption]; it travels as its name.
 */
class MainHomeArgType : JsonArgType<SealedOption>(JsonArgCodec(OptionSerializer)) {
    object OptionSerializer : KSerializer<SealedOption> {
        /**
         * Declared as a primitive string, so the encoded text is a quoted JSON string, for example
         * "None" with its quotes.
         */
        override val descriptor = PrimitiveSerialDescriptor("com.cyralor.app.MainHomeScreenNavArgs", PrimitiveKind.STRING)

        /**
         * Any option other than NoneOption throws, so putting such a value into a bundle fails.
         */
        override fun serialize(encoder: Encoder, value: SealedOption) = when (value) {
            is NoneOption -> encoder.encodeString("None")
            else -> throw SerializationException("No nav form for $value")
        }

        /**
         * Only the exact name None maps back, and any other text, including other letter cases,
         * throws.
         */
        override fun deserialize(decoder: Decoder): SealedOption = when (val name = decoder.decodeString()) {
            "None" -> NoneOption.INSTANCE
            else -> throw SerializationException("Unknown option $name")
        }
    }

    companion object {
        /**
         * One shared instance, built when the companion is first used.
         */
        val instance = MainHomeArgType()
    }
}
