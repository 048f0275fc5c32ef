// Stands in for the minified Firebase name `q8.g_2`: FirebaseRemoteConfigSettings.Builder (the stand-in in
// stubs/com/google/firebase/remoteconfig); `a` = minimumFetchIntervalInSeconds, carried by an extension in
// the calling package (stubs/com/cyralor/app/SwitchedLambdaMembers.kt).
package q8

typealias g_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
