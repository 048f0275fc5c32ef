package group

/** The scope a profile section adds its rows to (sections.ContentSection) is a lazy list's scope. */
typealias GroupScope = androidx.compose.foundation.lazy.LazyListScope
