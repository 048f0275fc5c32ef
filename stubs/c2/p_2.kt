// Stands in for the minified Credential Manager names `c2.p_2` and `c2.q_2`: androidx.credentials'
// GetCredentialRequest and GetCredentialResponse (served), as the Google sign-in's compiled body
// (GoogleLoginCoroutine) names them.
package c2

typealias p_2 = androidx.credentials.GetCredentialRequest

typealias q_2 = androidx.credentials.GetCredentialResponse
