// Stands in for the made-up name `app.runner.Alignment`: androidx.compose.ui.Alignment (its companion holds
// the alignments, e.g. Alignment.CenterVertically, Alignment.TopStart).
package app.runner

typealias Alignment = androidx.compose.ui.Alignment
