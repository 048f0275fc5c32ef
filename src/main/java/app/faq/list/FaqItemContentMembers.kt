package app.faq.list

import action.model.AddEntryState

/** The per-folder marks of the add-to-folder list (whether the entry is already in each folder), as FaqItemContent reads them. */
internal val AddEntryState.icons: LinkedHashMap<Any, Any> get() = exists
