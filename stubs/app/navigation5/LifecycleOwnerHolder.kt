// Stands in for androidx.lifecycle.LifecycleOwner under the made-up name app.navigation5.LifecycleOwnerHolder.
package app.navigation5

typealias LifecycleOwnerHolder = androidx.lifecycle.LifecycleOwner
