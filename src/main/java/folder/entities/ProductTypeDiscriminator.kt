package folder.entities

/**
 * The class discriminator annotation the hand-written serializers push on their descriptors.
 */
typealias ProductTypeDiscriminator = kotlinx.serialization.json.JsonClassDiscriminator
