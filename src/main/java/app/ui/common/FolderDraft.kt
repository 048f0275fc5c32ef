package app.ui.common

import folder.entities.CreateListRequest

/** The editable draft of a folder (title, id, note, public flag) is the list request built from it. */
typealias FolderDraft = CreateListRequest
