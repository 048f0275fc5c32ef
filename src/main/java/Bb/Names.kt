package Bb

/** The folder list screen's state under its minified name (FolderScreenContent imports it as i_2). */
typealias i_2 = app.list.FolderState

/** The last sync (status and time) the folder list state carries. */
typealias h_2 = app.list.SyncInfo
