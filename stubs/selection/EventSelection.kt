@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands in for Compose foundation's text-selection internals (SelectionAdjustment.kt) under the
// made-up names app/common/EventUtils.kt uses: selection.AnchorInfo = Selection.AnchorInfo, the two
// lazy lambdas of updateSelectionBoundary (LineForOffset: the line of the moving handle's offset;
// AnchorForLayout: the anchor snapped to the word boundary), and SelectableInfo's raw handle offsets
// (their raw handle offsets under the names the file reads are in stubs/app/common/EventUtilsMembers.kt).
package selection

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout

typealias AnchorInfo = Selection.AnchorInfo

internal class LineForOffset(private val offset: Int, private val info: SelectableInfo) : () -> Int {
    override fun invoke(): Int = info.textLayoutResult.getLineForOffset(offset)
}

internal class AnchorForLayout(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<Int>,
) : () -> Selection.AnchorInfo {
    override fun invoke(): Selection.AnchorInfo {
        val text = info.textLayoutResult
        val line = currentLine.value
        val word = text.getWordBoundary(currentOffset)
        val lastLine = minOf(line, text.lineCount - 1)
        val wordStart = if (text.getLineForOffset(word.start) == line) word.start else text.getLineStart(lastLine)
        val wordEnd = if (text.getLineForOffset(word.end) == line) word.end else text.getLineEnd(lastLine)
        if (wordStart == otherOffset) return info.anchorForOffset(wordEnd)
        if (wordEnd == otherOffset) return info.anchorForOffset(wordStart)
        val crossed = layout.crossStatus == CrossStatus.CROSSED
        val offset = if (layout.isStartHandle xor crossed) {
            if (currentOffset <= wordEnd) wordStart else wordEnd
        } else {
            if (currentOffset >= wordStart) wordEnd else wordStart
        }
        return info.anchorForOffset(offset)
    }
}
