/*
 * Turns submitted text into an EditEntry whose builder copies the held entry with that text as its
 * note, then passes it to the callback.
 */
package app.entries

import folder.entities.FolderEntry

internal class EditActionDispatcher(
    private val callback: ((ChangeEvent) -> Unit),
    private val entry: FolderEntry
) : (String) -> Unit {

    override fun invoke(text: String) {
        callback.invoke(
            EditEntry(
                builder = entry.toBuilder(
                    note = text,
                )
            )
        )
    }
}
