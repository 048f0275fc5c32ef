// Stands in for the made-up name `maps.NamedKey`: DataStore's Preferences.Key (a key known by its name).
package maps

typealias NamedKey = androidx.datastore.preferences.core.Preferences.Key<*>
