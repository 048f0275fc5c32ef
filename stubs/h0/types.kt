// Stands in for the minified material3 (1.3.2) names `h0.m5_2` = androidx.compose.material3.Typography and
// `h0.c5_2` = TooltipScope, `h0.k5_2` = TopAppBarScrollBehavior (Kotlin callers only: Java can't see a typealias).
package h0

typealias m5_2 = androidx.compose.material3.Typography

typealias c5_2 = androidx.compose.material3.TooltipScope

typealias k5_2 = androidx.compose.material3.TopAppBarScrollBehavior
