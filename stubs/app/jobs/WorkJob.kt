// Stands in for the made-up name app.jobs.WorkJob: the coroutine job a Ktor channel job pairs with its
// channel (MultiPurposeHolder kind 23).
package app.jobs

typealias WorkJob = kotlinx.coroutines.Job
