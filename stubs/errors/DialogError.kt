// Stands in for the made-up name `errors.DialogError`: the Facebook SDK's FacebookException (its stand-in).
package errors

typealias DialogError = com.facebook.FacebookException
