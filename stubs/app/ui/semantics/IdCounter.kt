// Stands in for the made-up name `app.ui.semantics.IdCounter`: Compose UI's semantics id generator
// (SemanticsModifierKt.generateSemanticsId), `next` the next id.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.semantics

object IdCounter {
    val next: Int get() = androidx.compose.ui.semantics.generateSemanticsId()
}
