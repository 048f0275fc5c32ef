// Stands in for the minified Compose name `i1.m_2`: androidx.compose.ui.text.LinkAnnotation.
package i1

typealias m_2 = androidx.compose.ui.text.LinkAnnotation
