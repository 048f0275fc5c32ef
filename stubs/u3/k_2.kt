// Stands in for the minified name `u3.k_2`: WorkManager's Data (served).
package u3

typealias k_2 = androidx.work.Data
