// Stands in for the minified kotlinx-serialization name `tf.D_2`:
// kotlinx.serialization.internal.GeneratedSerializer (the interface plugin-made serializers implement).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package tf

typealias D_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
