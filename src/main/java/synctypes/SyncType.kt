package synctypes

/** What a last-sync time is asked for. */
enum class SyncType {
    FOLDERS,
}
