/*
 * Acts as a preference entry in one of two modes, chosen by the constructor. The list mode reads,
 * writes and watches one stored child per PrefType and reports the largest Long among them. The
 * memory mode keeps a single Result in a MutableStateFlow. Every override branches on kind and
 * casts entries to the shape its constructor stored.
 */
package app.offline

import app.api.ApiEndpoints
import app.offline.PrefEntryBridge as PrefEntry
import app.offline.SyncTimeDecoder as EventFormats
import app.offline.SyncTimeEncoder as EventUtils
import app.offline.SyncTimeStore as ReviewDao
import app.result.ReadableState
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

// Kind 0 combines several stored preferences, kind 1 keeps a single value in memory
@Suppress("UNCHECKED_CAST")
class CompositePreference : PrefEntry {
    private val kind: Int

    // A list of child entries for kind 0, a MutableStateFlow for kind 1
    private val entries: Any

    constructor() : super() {
        kind = 1
        // Starts as a success holding NoValue, so readers see Ok before any set.
        entries = MutableStateFlow<Result<Any?>>(NoValue.toOk())
    }

    constructor(
        prefs: ApiEndpoints,
        types: List<PrefType>
    ) : super() {
        kind = 0
        entries = types.map { pref ->
            ReviewDao(prefs, EventUtils, EventFormats).toPrefEntry(pref.key)
        }
    }

    /**
     * map calls checkAll on every child before all is evaluated, so a false child does not stop
     * the rest.
     */
    override suspend fun checkAll(): Boolean =
        if (kind == 0) {
            (entries as List<PrefEntry>).map { it.checkAll() }.all { it }
        } else {
            (entries as MutableStateFlow<Result<Any?>>).value = ReadableState().toErr()
            true
        }

    override fun actionFlow(): Flow<Result<Any?>> =
        if (kind == 0) {
            // Success values must be Long or null, because the cast throws for any other type. The
            // combined value is recomputed whenever any child emits.
            combine((entries as List<PrefEntry>).map { it.actionFlow() }) { results ->
                val max = results
                    .mapNotNull { it.getSuccessValue() as Long? }
                    .maxOrNull()
                if (max == null) {
                    ReadableState().toErr()
                } else {
                    max.toOk()
                }
            }
        } else {
            (entries as MutableStateFlow<Result<Any?>>).asStateFlow()
        }

    /**
     * Children are read in turn: stored 5, an error and 9 give Ok(9), and no readable Long gives
     * an error.
     */
    override suspend fun get(): Result<Any?> =
        if (kind == 0) {
            (entries as List<PrefEntry>)
                .mapNotNull { it.get().getSuccessValue() as Long? }
                .maxOrNull()
                ?.toOk()
                ?: ReadableState().toErr()
        } else {
            (entries as MutableStateFlow<Result<Any?>>).value
        }

    override suspend fun set(value: Any?): Boolean =
        if (kind == 0) {
            // toLong truncates, so 2.7 is written as 2. A value that is not a Number throws.
            setAll((value as Number).toLong())
        } else {
            (entries as MutableStateFlow<Result<Any?>>).value = value.toOk()
            true
        }

    /**
     * Every child is written even after a failed write. The result is true only if all writes
     * succeeded.
     */
    suspend fun setAll(value: Long): Boolean =
        (entries as List<PrefEntry>).map { it.set(value) }.all { it }
}
