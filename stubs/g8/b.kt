// Stands in for Firebase's Provider (com.google.firebase.inject.Provider; Firebase is not served) under the
// minified name `g8.b`: get = the provided object.
package g8

interface b {
    fun get(): Any?
}
