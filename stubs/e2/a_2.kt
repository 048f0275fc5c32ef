// Stands in for the minified Credential Manager name `e2.a_2`: androidx.credentials.exceptions.domerrors.DomError.
package e2

typealias a_2 = androidx.credentials.exceptions.domerrors.DomError
