package app.sync.action

import app.ui2.ItemKey

/** A list-screen action a one-time tooltip can point at, by its display name ("Sync Now"). */
data class ActionItem(val name: String) : ItemKey
