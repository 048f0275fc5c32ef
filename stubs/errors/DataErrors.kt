// Stands in for the made-up names `errors.DecodeException` and `errors.ValueMissingException`: the
// failures of a stored value read (a value that can't be decoded, a key with no value).
package errors

class DecodeException(cause: Throwable) : Exception(cause)

class ValueMissingException : Exception()
