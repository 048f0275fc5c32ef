package model

/** A folder member's role, as the access screen names it. */
typealias AccessRole = folder.entities.MemberRole
