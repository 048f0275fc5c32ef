// Stands in for the minified Credential Manager names `d2.f_2` and `d2.d_2`: androidx.credentials'
// GetCredentialUnsupportedException and GetCredentialException (served), as the Google sign-in's
// compiled body (GoogleLoginCoroutine) catches them.
package d2

typealias f_2 = androidx.credentials.exceptions.GetCredentialUnsupportedException

typealias d_2 = androidx.credentials.exceptions.GetCredentialException
