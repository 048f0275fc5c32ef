// Stands in for the made-up name `app.credentials.CredentialUnsupportedException`: androidx.credentials'
// GetCredentialUnsupportedException.
package app.credentials

typealias CredentialUnsupportedException = androidx.credentials.exceptions.GetCredentialUnsupportedException
