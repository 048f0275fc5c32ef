/*
 * One function object runs one of many small deferred actions, chosen by kind, against target cast
 * to the type that branch expects. Some branches build JSON end-of-input messages or pack a
 * version into a BigInteger. Others group keyed entries into a multi-value map, resume a
 * recomposer frame awaiter, check a preferences file, or dispatch invalidated scope elements to
 * observer callbacks. The object keeps no state beyond its two fields, and each call reads only
 * target.
 */
package app.ui.graphics

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import app.adapters.SourceAdapter
import app.collections.OpenHashMap
import app.config.MixpanelConfig
import app.coroutines.cancellationException
import app.coroutines.launchJob
import app.data.db.ScoutRouteDao
import app.floats.FloatSourceImpl
import androidx.compose.ui.geometry.Size
import app.input.TextInputHost
import app.json.JsonReader
import app.json.StringJsonReader
import app.models.WrappedItem
import app.paths.StoragePath
import app.popup.PopupWindowLayout
import app.runtime.CompositeKey
import app.runtime.EntryCollector
import app.runtime.KeyedEntry
import app.runtime.MultiValueMap
import androidx.compose.runtime.Recomposer
import app.runtime.RecomposerState
import androidx.compose.runtime.saveable.SaverScope
import app.screen.ScreenModel
import app.screen.ScreenWork
import app.services.ConfiguredService
import app.sizing.SizedContentHolder
import app.snapshots.ScopeMap
import app.snapshots.StateObserver
import app.sources.DataSource
import app.storage.toStoragePath
import app.tasks.TaskFunction
import app.version.VersionNumber
import app.viewer.ImageViewer
import app.viewer.ViewTransform
import app.wrappers.ItemWrapper
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import java.io.File
import java.math.BigInteger

/**
 * target must have the type the chosen branch casts to, or invoke throws ClassCastException; any
 * kind outside 0 to 20 falls into the final popup branch.
 */
class LazyCallbackAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Fixes kind 13, whose branch calls the function, expects a File and checks its extension.
     */
    constructor(function: () -> Any?) : this(function, 13)

    override fun invoke(): Any? = when (kind) {
        0 -> (target as ScopedValueHolder).source.read(ScopedValueKey)
        1 -> (target as DialogContentLayout).resources.getDimensionPixelSize(2131165869)
        2 -> "Unexpected end of input: yet to parse ${(target as JsonReader).remainingInput()}"
        3 -> "Unexpected end of input: yet to parse '${(target as StringJsonReader).source}'"
        4 -> ((target as FloatSourceImpl).state.current() as Number).toFloat()
        // Returns whatever onCustomViewHidden returns, which is Unit.
        5 -> (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
        6 -> {
            (target as VersionNumber).let {
                // major ends up shifted left 64 bits, minor 32 bits and patch in the low 32, so
                // 1.2.3 gives 1·2^64 + 2·2^32 + 3; numeric order then matches version order while
                // each part is non-negative and below 2^32.
                BigInteger.valueOf(it.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(it.minor.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(it.patch.toLong()))
            }
        }
        7 -> ConfiguredService(target as MixpanelConfig)
        8 -> {
            val collector = target as EntryCollector
            val size = collector.entries.size
            // Capacity is the entry count, the most distinct keys the loop can insert.
            val map = OpenHashMap(size)
            val entries = collector.entries
            val count = entries.size
            for (i in 0 until count) {
                val entry = entries[i] as KeyedEntry
                var value: Any = entry
                // An entry with non-null data is keyed by key and data together, so equal keys
                // with different data land in separate slots.
                val key: Any = if (entry.data != null) CompositeKey(entry.key, entry.data) else entry.key
                // A non-negative result is the slot of an existing key; a negative one is the bit
                // inversion of the free slot to fill, recovered below with inv().
                val index = map.findInsertIndex(key)
                val isNew = index < 0
                val existing = if (isNew) null else map.values[index]
                // The first entry under a key is stored alone, the second turns the slot into a
                // two-element list, later ones are appended: entries A, B, C under one key end as
                // [A, B, C].
                if (existing != null) {
                    // Several entries under one key are collected in a list
                    value = if (existing is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        mutableListOf(existing, value)
                    }
                }
                if (isNew) {
                    val slot = index.inv()
                    map.keys[slot] = key
                    map.values[slot] = value
                } else {
                    map.values[index] = value
                }
            }
            MultiValueMap(map)
        }
        9 -> {
            val recomposer = target as Recomposer
            // The awaiter is taken and the state checked under stateLock, so only one caller
            // obtains a given awaiter.
            val awaiter = synchronized(recomposer.stateLock) {
                val pending = recomposer.takeAwaiterLocked()
                // At ShuttingDown or any lower state a cancellation carrying the recomposer's
                // close cause is thrown instead of returning the awaiter.
                if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                    throw cancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        recomposer.closeCause
                    )
                }
                pending
            }
            // Resumed outside the lock; when no awaiter was pending this does nothing.
            awaiter?.resumeWith(Result.success(Unit))
            Unit
        }
        10 -> ((target as ScoutRouteDao).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        11 -> BaseInputConnection((target as TextInputHost).view, false)
        12 -> SourceAdapter(target as DataSource, 1)
        13 -> {
            val file = (target as Function0<*>)() as File
            // The empty default makes a name without a dot yield an empty extension, which fails
            // the check below.
            val fileExtension = file.name.substringAfterLast('.', "")
            if (fileExtension != "preferences_pb") throw IllegalStateException(
                "File extension for file: $file does not match required extension for" +
                    " Preferences file: preferences_pb"
            )
            // Only a file ending in preferences_pb reaches here; its absolute form is turned into
            // the storage path.
            toStoragePath(file.absoluteFile)
        }
        14 -> ((target as TaskFunction).input as StoragePath).normalized()
        15 -> {
            val holder = target as SizedContentHolder
            var result: Any? = null
            if ((holder.sizeState.value as Size).packedValue != 9205357640488583168L) {
                val sizeState = holder.sizeState
                // Returns null unless both size checks pass; otherwise the factory is called with
                // the current size.
                if (!(sizeState.value as Size).isEmpty()) {
                    val size = sizeState.value as Size
                    result = holder.factory.create(size)
                }
            }
            result
        }
        16 -> {
            // A null value throws IllegalArgumentException with the given message; otherwise the
            // saver's output is the result.
            val saverScope = (target as SaverScope).let {
                val saver = it.saver
                saver.save(it, requireNotNull(it.value) { "Value should be initialized" })
            }
            saverScope
        }
        17 -> ItemWrapper(target as WrappedItem)
        18 -> {
            val model = target as ScreenModel
            // Work is launched only when the config is enabled and is not awaited; the branch
            // returns Unit either way.
            if (model.config.isEnabled()) {
                launchJob(model.scope(), null, null, ScreenWork(model, null), 3)
            }
            Unit
        }
        19 -> {
            // The whole dispatch repeats while drainChanges returns true, so changes drained after
            // a pass get another pass.
            do {
                val observer = target as StateObserver
                synchronized(observer.scopeMaps) {
                    // The monitor is reentrant, so an onChanged callback on the same thread that
                    // runs this again would enter; isNotifying makes that nested run skip
                    // dispatch.
                    if (!observer.isNotifying) {
                        observer.isNotifying = true
                        try {
                            val scopeMaps = observer.scopeMaps
                            val mapCount = scopeMaps.size
                            if (mapCount > 0) {
                                val maps = scopeMaps.content
                                var index = 0
                                do {
                                    val scopeMap = maps[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Each metadata Long covers eight slots, one byte each;
                                    // lastGroup is the last group index scanned.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Only groups with at least one occupied slot
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 while group is below lastGroup and 7 when
                                                // group equals lastGroup; with lastGroup 2, groups 0
                                                // and 1 scan 8 slots and group 2 scans 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A byte under 128 marks an element to report; group
                                                    // 1 slot 3 maps to element 11.
                                                    if ((slots and 0xffL) < 128L) {
                                                        scopeMap.onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Moves the next slot's byte into the low eight
                                                    // bits.
                                                    slots = slots shr 8
                                                }
                                                // A count other than 8 only happens on lastGroup, so
                                                // the scan ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Cleared after dispatch, so each element is reported once per
                                    // pass through this map.
                                    invalidated.clear()
                                } while (++index < mapCount)
                            }
                        } finally {
                            // Reset even when onChanged throws, so later calls are not skipped
                            // forever.
                            observer.isNotifying = false
                        }
                    }
                }
            } while (StateObserver.drainChanges(target as StateObserver))
            Unit
        }
        // True only when the current scale factor is above 1.0.
        20 -> ((target as ImageViewer).transform.state.value as ViewTransform).scale.factor > 1.0f
        else -> {
            // True only when the parent coordinates exist and are attached and the popup content
            // size is not null.
            val popup = target as PopupWindowLayout
            val coordinates = PopupWindowLayout.parentCoordinates(popup)
            (if (coordinates != null && coordinates.isAttached) coordinates else null) != null &&
                popup.getPopupContentSize_bOM6tXw() != null
        }
    }
}
