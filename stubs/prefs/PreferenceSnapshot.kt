// Stands in for the made-up name `prefs.PreferenceSnapshot`: DataStore's Preferences.
package prefs

typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
