package prefs

import kotlinx.coroutines.flow.Flow

/**
 * One stored preference value of type [T]: watched as a flow and written with [set].
 */
interface Pref<T> {
    fun flow(): Flow<T>

    suspend fun set(value: T)
}
