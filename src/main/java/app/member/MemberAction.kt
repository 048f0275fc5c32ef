package app.member

/** An action on a folder's members or sharing, sent from the folder access screen. */
sealed interface MemberAction
