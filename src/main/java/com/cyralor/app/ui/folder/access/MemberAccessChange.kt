package com.cyralor.app.ui.folder.access

import folder.entities.FolderMember
import folder.entities.MemberBuilder
import model.AccessRole

/** The role change of [member] to [role] (its withRole; the mask is the default-argument mask of the call). */
fun FolderMember.Companion.toMemberAccess(member: FolderMember, role: AccessRole, mask: Int): MemberBuilder =
    member.withRole(role)
