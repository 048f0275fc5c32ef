// Stand-in for Firebase's com.google.firebase.installations.InstallationTokenResult, as handed
// out by the Installations stand-in (h8.c_2); a = the token, the minified name the app reads.
package com.google.firebase.installations

class InstallationTokenResult(val a: String)
