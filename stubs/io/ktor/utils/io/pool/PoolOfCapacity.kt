// The merged TaggedHelper's kind 22 builds `ObjectPool(16)` (the renamer's name: Ktor's ObjectPool, an interface):
// a pool holding up to that many instances, androidx.core's SimplePool. Nothing in the build creates that kind.
package io.ktor.utils.io.pool

import androidx.core.util.Pools

fun ObjectPool(capacity: Int): Pools.SimplePool<Any> = Pools.SimplePool(capacity)
