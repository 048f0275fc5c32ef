package folderedit

/** The edit-folder save requests under the edit package's import name. */
typealias EditAction = app.edit.EditAction
