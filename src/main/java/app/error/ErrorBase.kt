package app.error

/** The base of the app's error values (e.g. Unknown): an exception whose message the subclass gives. */
abstract class ErrorBase : Exception()
