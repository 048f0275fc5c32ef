package app.datastore

/** The error a store reports for a key that holds no value. */
class MissingValueException : Exception("No value stored")
