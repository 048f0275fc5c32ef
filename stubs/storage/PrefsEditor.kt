// Stand-in: a made-up name for android.content.SharedPreferences.Editor.
package storage

/** A SharedPreferences editor. */
typealias PrefsEditor = android.content.SharedPreferences.Editor
