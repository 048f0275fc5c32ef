package app.id

/**
 * Handles the ItemId base type as a whole; Id alone uses IdV2Serializer.
 */
object IdSerializer : tf.M_2<ItemId>(ItemId::class)
