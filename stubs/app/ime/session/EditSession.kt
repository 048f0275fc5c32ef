// Stands in for Compose foundation's internal TextFieldPreparedSelection: the text and the selection a key
// command of CallbackDispatcher case 3 works on (the selection moves here; text edits go out as EditCommands).
package app.ime.session

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.input.SelectionCache

class EditSession(
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val cache: SelectionCache,
) {
    val text: String = value.text
    var selection: TextRange = value.selection

    /** Puts the cursor at [offset], dropping the selection. */
    fun moveTo(offset: Int) {
        selection = TextRange(offset.coerceIn(0, text.length))
    }

    /** Moves the moving end of the selection to [offset], keeping its start. */
    fun extendTo(offset: Int) {
        selection = TextRange(selection.start, offset.coerceIn(0, text.length))
    }

    fun selectedText(): String = text.substring(selection.min, selection.max)

    fun prevChar(offset: Int): Int = if (offset <= 0) 0 else offset - Character.charCount(text.codePointBefore(offset))

    fun nextChar(offset: Int): Int = if (offset >= text.length) text.length else offset + Character.charCount(text.codePointAt(offset))

    fun prevWord(offset: Int): Int {
        var i = offset
        while (i > 0 && !Character.isLetterOrDigit(text[i - 1])) i--
        while (i > 0 && Character.isLetterOrDigit(text[i - 1])) i--
        return i
    }

    fun nextWord(offset: Int): Int {
        var i = offset
        while (i < text.length && !Character.isLetterOrDigit(text[i])) i++
        while (i < text.length && Character.isLetterOrDigit(text[i])) i++
        return i
    }

    fun lineStart(offset: Int): Int {
        val layout = layoutResult
        if (layout != null && text.isNotEmpty()) return layout.getLineStart(layout.getLineForOffset(offset))
        return text.lastIndexOf('\n', offset - 1) + 1
    }

    fun lineEnd(offset: Int): Int {
        val layout = layoutResult
        if (layout != null && text.isNotEmpty()) return layout.getLineEnd(layout.getLineForOffset(offset), true)
        val end = text.indexOf('\n', offset)
        return if (end < 0) text.length else end
    }

    fun paragraphStart(offset: Int): Int = if (offset <= 0) 0 else text.lastIndexOf('\n', offset - 2) + 1

    fun paragraphEnd(offset: Int): Int {
        val end = text.indexOf('\n', offset + 1)
        return if (end < 0) text.length else end
    }

    /** The line above (-1) or below (+1) at the same horizontal position, or the text's start/end. */
    fun lineBy(offset: Int, lines: Int): Int {
        val layout = layoutResult ?: return if (lines < 0) 0 else text.length
        val line = layout.getLineForOffset(offset) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return text.length
        val x = cache.pending ?: layout.getHorizontalPosition(offset, false).also { cache.pending = it }
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        return layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(x, y))
    }
}
