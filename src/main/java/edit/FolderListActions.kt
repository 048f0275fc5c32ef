package edit

import app.list.Create
import app.list.Selected
import app.list.Sort

/** The lists screen's coroutines name its actions (app.list) as edit actions. */
typealias FolderEditAction = app.list.ListAction

typealias SaveFolder = Create

typealias SelectLists = Selected

typealias ShowDialog = Sort

/** The lists screen's rows name its state FolderEditState. */
typealias FolderEditState = app.list.FolderState
