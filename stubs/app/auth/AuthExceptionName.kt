// Stands in for the made-up name app.auth.AuthException: the app's app.auth2.AuthException.
package app.auth

typealias AuthException = app.auth2.AuthException
