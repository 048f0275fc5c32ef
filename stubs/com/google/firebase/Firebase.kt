// Stand-in for Firebase's com.google.firebase.Firebase (the entry object of the Kotlin extensions,
// e.g. Firebase.remoteConfig); Firebase's servers can't be had here.
package com.google.firebase

object Firebase
