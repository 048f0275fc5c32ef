package app.trail

/** A user's role, sent by name. SCOUT and above may see and submit unpublished routes. */
enum class AccessType2 {
    USER,
    SCOUT,
    WRITER,
    ADMIN,
    SUPER
}
