// Stands in for the minified material3-adaptive name `i0.d_2`: WindowAdaptiveInfo (its members `a` window size
// class, `b` posture are in stubs/app/util4/ComposeJsonUtilsMembers.kt).
package i0

typealias d_2 = androidx.compose.material3.adaptive.WindowAdaptiveInfo
