package app.list

/** An action on the user's lists, sent from the lists screen. */
sealed interface ListAction
