// Stands in for the minified Credential Manager name `d2.c_2`: a public-key-credential DOM exception
// built from (DomError, message). d2 holds the Credential Manager exceptions (d2.d_2, d2.f_2 are the
// GetCredential ones); the app only gets credentials, so this is taken as
// androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException.
package d2

typealias c_2 = androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
