// Stands in for the made-up name `serialization.Serializer`: kotlinx.serialization.KSerializer.
package serialization

typealias Serializer<T> = kotlinx.serialization.KSerializer<T>
