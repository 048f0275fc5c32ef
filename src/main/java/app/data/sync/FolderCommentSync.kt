package app.data.sync

import app.sync.serial.ChangeSet
import folder.entities.FolderComment

/** The comments part of a folder sync: every comment id the server holds, and the changed comments. */
typealias FolderCommentSync = ChangeSet<FolderComment>
