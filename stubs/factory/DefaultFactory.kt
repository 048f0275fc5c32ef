// Stands in for a made-up name of kotlinx.coroutines' Mutex factory: DefaultFactory.create() = Mutex() (unlocked).
package factory

import kotlinx.coroutines.sync.Mutex

object DefaultFactory {
    @JvmStatic
    fun create(): Mutex = Mutex()
}
