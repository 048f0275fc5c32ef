package app.trail

/** A trail's access level, sent by name: free to preview, or for all-access subscribers. */
enum class AccessType {
    TYPE_ALL_ACCESS,
    TYPE_PREVIEW
}
