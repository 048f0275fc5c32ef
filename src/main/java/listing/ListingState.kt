package listing

/** The expanded state the folder list's section rows keep: the sections shown open. */
typealias ListingState = androidx.compose.runtime.MutableState<*>
