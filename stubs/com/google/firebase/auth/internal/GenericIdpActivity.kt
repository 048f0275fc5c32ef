// Stands in for Firebase Auth's GenericIdpActivity (not served): the activity that opens a generic identity
// provider's sign-in page.
package com.google.firebase.auth.internal

open class GenericIdpActivity : android.app.Activity()
