package folder.entities

/**
 * FolderMember.withRole with its default filled in: a null [newRole] (or the default bit set in
 * [defaults]) keeps the member's current role.
 */
fun withRole(member: FolderMember, newRole: MemberRole?, defaults: Int): MemberBuilder =
    if (newRole == null || defaults and 1 != 0) member.withRole() else member.withRole(newRole)
