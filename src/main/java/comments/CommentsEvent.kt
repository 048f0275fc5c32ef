package comments

import folders.FolderSummary

/** What the comments screen's state reports to its loader (CollectorDispatch kind 9). */
sealed interface CommentsEvent

/** A folder was picked: its comments are loaded. */
data class FolderSelected(val item: FolderSummary) : CommentsEvent
