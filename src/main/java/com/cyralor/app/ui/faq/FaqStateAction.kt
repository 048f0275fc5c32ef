/*
 * Turns a tap into a single action for onResult: selecting a help section, toggling a folder in
 * the current selection, or adding an entry to a folder. The secondary constructor takes its
 * arguments in a different order and always selects variant 2, the add-entry branch.
 */
package com.cyralor.app.ui.faq

import action.model.Add
import action.model.AddEntryState
import app.list.FolderState
import app.list.Selected as SelectedFolders
import folder.entities.FolderEntryBuilder
import folders.FolderOption
import help.HelpCategory
import help.HelpSection
import help.SelectSection

// Callbacks and actions
class FaqStateAction(
    val onResult: Function1<Any?, Any?>,
    val arg: Any?,
    val arg2: Any?,
    val variant: Int,
) : Function0<Any?> {
    constructor(arg: FolderOption, arg2: AddEntryState, onResult: Function1<Any?, Any?>) : this(onResult, arg, arg2, 2)

    override fun invoke(): Any? {
        when (variant) {
            0 ->
                onResult.invoke(
                    SelectSection(
                        arg as HelpCategory,
                        arg2 as HelpSection,
                    ),
                )
            1 -> {
                // A null selection counts as empty, so the first toggle adds the folder. Toggling
                // a folder that is already selected removes it.
                val action = (arg as FolderState).selected.orEmpty()
                val selected = arg2 as folder.entities.PermissionScopedFolder
                // Toggle the folder in the current selection
                onResult.invoke(
                    SelectedFolders(
                        if (action.contains(selected)) action - selected else action + selected,
                    ),
                )
            }
            else -> {
                val folder = (arg as FolderOption).folder
                val entry = (arg2 as AddEntryState).arg
                // The Add action always carries exactly one FolderEntryBuilder, which pairs the
                // chosen option's folder id with the entry state's arg.
                onResult.invoke(
                    Add(
                        listOf(
                            FolderEntryBuilder(folder.id, entry),
                        ),
                    ),
                )
            }
        }
        return Unit
    }
}
