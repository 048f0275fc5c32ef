// Stands in for the minified Ktor name `de.b`: io.ktor.http.content.OutgoingContent.NoContent.
package de

typealias b = io.ktor.http.content.OutgoingContent.NoContent
