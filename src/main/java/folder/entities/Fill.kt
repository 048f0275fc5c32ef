/*
 * Fill is the abstract base of folder entry items, whose JSON goes through FillSerializer to a
 * serializer held lazily in the companion. toBrush turns the two supported item kinds into
 * builders keyed by their id.
 */
package folder.entities

import app.id.ItemId
import app.navigation2.DefaultValueFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = FillSerializer::class)
@JsonClassDiscriminator("product_type")
abstract class Fill {
    abstract val fill: ItemId

    abstract val label: String?

    abstract val title: String

    /**
     * Only Trail and ScoutRoute give a builder; the other three named kinds throw
     * IllegalStateException, and any other subclass throws NoWhenBranchMatchedException.
     */
    fun toBrush(): Brush = when (this) {
        is Trail -> Builder(this.id)
        is ScoutRoute -> ScoutRouteBuilder(this.id)
        is RecordedTrack -> throw IllegalStateException("Unsupported")
        is Waypoint -> throw IllegalStateException("Unsupported")
        is CuratedRoute -> throw IllegalStateException("Unsupported")
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        @JvmField
        val lazySerializer: Any = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultValueFactory(4))
    }
}

/**
 * Fill's serializer: the sealed serializer of its five item kinds ("trails", "scout-routes", ...) that
 * [Fill.lazySerializer] (DefaultValueFactory kind 4) builds, as FillCompanion.serializer() hands it out;
 * its JSON goes through the sealed serializer itself, so the "product_type" discriminator picks the kind.
 */
object FillSerializer : KSerializer<Fill> {
    @Suppress("UNCHECKED_CAST")
    private val sealed: KSerializer<Fill> get() = (Fill.lazySerializer as Lazy<KSerializer<Fill>>).value

    override val descriptor: SerialDescriptor get() = sealed.descriptor

    override fun serialize(encoder: Encoder, value: Fill) {
        // This cast limits serialize to Json formats: any other encoder throws ClassCastException.
        val json = encoder as JsonEncoder
        json.encodeJsonElement(json.json.encodeToJsonElement(sealed, value))
    }

    override fun deserialize(decoder: Decoder): Fill {
        // Likewise deserialize accepts only a JsonDecoder, reading the whole element before
        // decoding it.
        val json = decoder as JsonDecoder
        return json.json.decodeFromJsonElement(sealed, json.decodeJsonElement())
    }
}
