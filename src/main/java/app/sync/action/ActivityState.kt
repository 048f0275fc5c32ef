package app.sync.action

/** What a tip bubble shows: its [title] over its [text]. */
data class ActivityState(
    val title: String,
    val text: String,
)
