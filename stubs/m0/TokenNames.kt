@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified material3 (1.3.2) token names M2/k_2.kt reads: `m0.s_2.a` = NavigationBarTokens (read
// before the indicator is built), `m0.p_2.e` = the list item headline's typography token (TypographyKeyTokens.BodyLarge).
package m0

object s_2 {
    @JvmField
    val a: Any = androidx.compose.material3.tokens.NavigationBarTokens
}

object p_2 {
    @JvmField
    val e: Any = androidx.compose.material3.tokens.TypographyKeyTokens.BodyLarge
}
