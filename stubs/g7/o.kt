// Stands in for the minified name `g7.o`: Tink's SecretKeyAccess (served).
package g7

typealias o = com.google.crypto.tink.SecretKeyAccess
