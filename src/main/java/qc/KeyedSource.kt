package qc

import kotlinx.coroutines.flow.Flow

/** A store read by key (Ta.j_2's source): the stored result for [key] as a flow of kotlin-result Results. */
fun interface KeyedSource {
    fun a(key: String): Flow<Any?>
}
