package gd

import folder.entities.Folder
import folder.entities.MemberRole

/**
 * The invite-folder-member use case under its minified name: a asks the backend to invite a member with
 * role into list and returns its kotlin-result Result (m5.c_2), suspending through continuation.
 */
interface c_2 {
    fun a(list: Folder, role: MemberRole, continuation: ze.c_2): Any?
}
