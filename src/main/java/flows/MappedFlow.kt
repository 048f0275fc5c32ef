package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The lists of a repository fetch (cached rows, then the server's), typed for the collectors that
 * read them as lists of one model.
 */
class MappedFlow<T>(private val source: Flow<List<Any>>, private val kind: Int) : Flow<List<T>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        source.collect { collector.emit(it as List<T>) }
    }
}
