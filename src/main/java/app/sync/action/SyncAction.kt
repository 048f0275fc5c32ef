package app.sync.action

/** An action on one list and its entries, sent from the list details screen. */
sealed interface SyncAction
