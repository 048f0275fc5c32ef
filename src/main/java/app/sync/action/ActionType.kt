package app.sync.action

/** The actions a list (folder) screen offers. */
enum class ActionType {
    ADD_TRAILS,
    SHARE_LIST,
}
