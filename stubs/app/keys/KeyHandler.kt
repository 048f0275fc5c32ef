// Stands in for the command body of Compose foundation's internal TextFieldKeyInput (the when over KeyCommand run on
// a prepared selection), as CallbackDispatcher case 3 calls it: cursor and selection moves change the session's
// selection; text edits go to the field as EditCommands; a command the field can't do clears consumed.
package app.keys

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import app.ime.session.EditSession
import app.input.TextInputState
import kotlin.jvm.internal.F_2

class KeyHandler(
    private val command: Int,
    private val input: TextInputState,
    private val consumed: F_2,
) : (EditSession) -> Unit {

    override fun invoke(session: EditSession) {
        val sel = session.selection
        when (command) {
            in 1..16 -> {
                // A plain move collapses a selection towards the side it goes to.
                if (!sel.collapsed && command == 1) session.moveTo(sel.min)
                else if (!sel.collapsed && command == 2) session.moveTo(sel.max)
                else session.moveTo(target(session, command, sel.end))
            }
            17 -> copy(session)
            18 -> {
                val paste = input.clipboard?.getText()
                if (paste == null) consumed.a = false else send(CommitTextCommand(paste, 1))
            }
            19 -> {
                if (!sel.collapsed) {
                    copy(session)
                    send(CommitTextCommand("", 1))
                }
            }
            20 -> if (!sel.collapsed) send(CommitTextCommand("", 1)) else send(BackspaceCommand())
            21 -> deleteTo(session, session.nextChar(sel.end))
            22 -> deleteTo(session, session.prevWord(sel.end))
            23 -> deleteTo(session, session.nextWord(sel.end))
            24 -> deleteTo(session, session.lineStart(sel.end))
            25 -> deleteTo(session, session.lineEnd(sel.end))
            26 -> session.selection = TextRange(0, session.text.length)
            in 27..42 -> session.extendTo(target(session, SELECT_MOVES[command - 27], sel.end))
            43 -> session.moveTo(sel.end)
            44 -> if (input.singleLine) consumed.a = false else send(CommitTextCommand("\n", 1))
            45 -> if (input.singleLine) consumed.a = false else send(CommitTextCommand("\t", 1))
            // No undo history and no character palette here: reported as not handled.
            else -> consumed.a = false
        }
        if (command !in 11..14 && command !in 29..32) session.cache.pending = null
    }

    private fun target(session: EditSession, move: Int, from: Int): Int = when (move) {
        1 -> session.prevChar(from)
        2 -> session.nextChar(from)
        3 -> session.nextWord(from)
        4 -> session.prevWord(from)
        5 -> session.paragraphEnd(from)
        6 -> session.paragraphStart(from)
        7, 9 -> session.lineStart(from)
        8, 10 -> session.lineEnd(from)
        11 -> session.lineBy(from, -1)
        12 -> session.lineBy(from, 1)
        13 -> session.lineBy(from, -PAGE_LINES)
        14 -> session.lineBy(from, PAGE_LINES)
        15 -> 0
        else -> session.text.length
    }

    private fun copy(session: EditSession) {
        if (!session.selection.collapsed) input.clipboard?.setText(AnnotatedString(session.selectedText()))
    }

    /** Deletes from the cursor to [to], or the selection when there is one. */
    private fun deleteTo(session: EditSession, to: Int) {
        val sel = session.selection
        if (!sel.collapsed) {
            send(CommitTextCommand("", 1))
        } else if (to < sel.end) {
            send(DeleteSurroundingTextCommand(sel.end - to, 0))
        } else if (to > sel.end) {
            send(DeleteSurroundingTextCommand(0, to - sel.end))
        }
    }

    private fun send(command: EditCommand) {
        input.sendCommands(listOf(FinishComposingTextCommand(), command))
    }

    private companion object {
        const val PAGE_LINES = 10

        /** The plain move each select command (27..42) extends the selection by. */
        val SELECT_MOVES = intArrayOf(1, 2, 11, 12, 13, 14, 15, 16, 4, 3, 5, 6, 7, 8, 9, 10)
    }
}
