// Stands in for the minified kotlinx-serialization name `tf.M_2`:
// kotlinx.serialization.json.JsonContentPolymorphicSerializer(baseClass), the open serializer that picks
// a subtype's serializer from the JSON element it reads.
package tf

typealias M_2<T> = kotlinx.serialization.json.JsonContentPolymorphicSerializer<T>
