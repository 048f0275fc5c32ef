package forms

/**
 * FolderEditContent2's name for the edit screen's pending-action holder (AppHelpers.ActionsPanel's
 * Nf.c_2.y): the prompt its role items confirm through.
 */
typealias FolderFormState = app.ui2.ContentHolder
