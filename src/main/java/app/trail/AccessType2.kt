package app.trail

/**
 * A user's role, sent by name (the server's are lower case: "user", "scout", …). SCOUT and above may see
 * and submit unpublished routes.
 */
enum class AccessType2 {
    @z8.b("user") USER,
    @z8.b("scout") SCOUT,
    @z8.b("writer") WRITER,
    @z8.b("admin") ADMIN,
    @z8.b("super") SUPER
}
