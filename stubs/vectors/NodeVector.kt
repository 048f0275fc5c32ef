// Stands in for the made-up name `vectors.NodeVector`: Compose runtime's MutableVector, built over a given
// array (the constructor is published for inlining only).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectors

import androidx.compose.runtime.collection.MutableVector

typealias NodeVector<T> = MutableVector<T>

fun <T> NodeVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
