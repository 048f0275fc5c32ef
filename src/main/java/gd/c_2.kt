package gd

import folder.entities.Folder
import folder.entities.FolderInvitation

/**
 * The invite-folder-member use case under its minified name: a asks the backend to invite the
 * invitation's address with its role into list and returns its kotlin-result Result (m5.c_2),
 * suspending through continuation (support.SyncBase, RemoteSynchronizer, implements it).
 */
interface c_2 {
    fun a(list: Folder, invitation: FolderInvitation, continuation: ze.c_2): Any?
}
