// Stands in for SQLDelight's transaction callback scope (TransactionWithoutReturn), handed to the
// body of a transaction; the callers call no member on it.
package app.store

open class TransactionScope
