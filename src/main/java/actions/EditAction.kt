package actions

/** The edit-folder save requests under SafeEmitLambda's import name. */
typealias EditAction = app.edit.EditAction
