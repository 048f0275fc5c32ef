// Stands in for kotlinx.datetime.Instant under the made-up name datetime.Timestamp.
package datetime

typealias Timestamp = kotlinx.datetime.Instant
