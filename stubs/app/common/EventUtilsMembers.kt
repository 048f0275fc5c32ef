@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
// Names app/common/EventUtils.kt uses in its own package: the Facebook SDK's PersistedEvents (the
// stand-in in com.facebook.appevents) and its MovedClassObjectInputStream (reads the persisted-events
// file), and GroupedActions.children (its actions).
package app.common

import app.action.FolderEntryAction
import app.action.GroupedActions
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.ui.text.TextRange
import java.io.InputStream
import java.io.ObjectInputStream

typealias PersistedEvents = com.facebook.appevents.PersistedEvents

class PersistedEventsInputStream(stream: InputStream) : ObjectInputStream(stream)

val GroupedActions.children: List<FolderEntryAction>
    get() = actions

// Compose foundation's text-selection internals as EventUtils names them: SelectableInfo's raw
// handle offsets, BoundaryFunction.getBoundary with the offset first (BoundaryFunction is private to
// SelectionAdjustment.kt, so its method, getBoundary-fzxv0v0 giving the range packed start/end in a
// Long, is reached by reflection), and SelectionLayout's cross status as its when-switch number
// (1 = CROSSED, 2 = NOT_CROSSED, 3 = COLLAPSED).
internal val SelectableInfo.startOffset: Int get() = rawStartHandleOffset
internal val SelectableInfo.endOffset: Int get() = rawEndHandleOffset
internal val SelectableInfo.previousOffset: Int get() = rawPreviousHandleOffset

private val getBoundaryMethod by lazy {
    Class.forName("androidx.compose.foundation.text.selection.BoundaryFunction")
        .getDeclaredMethod("getBoundary-fzxv0v0", SelectableInfo::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

internal fun BoundaryFunction.getBoundary(offset: Int, info: SelectableInfo): TextRange {
    val packed = getBoundaryMethod.invoke(this, info, offset) as Long
    return TextRange((packed shr 32).toInt(), packed.toInt())
}

internal fun SelectionLayout.crossStatus(): Int = crossStatus.ordinal + 1
