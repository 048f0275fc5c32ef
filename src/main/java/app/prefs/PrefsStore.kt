package app.prefs

/** The store the refresh token is kept in: Android's SharedPreferences (encrypted ones included). */
typealias PrefsStore = android.content.SharedPreferences
