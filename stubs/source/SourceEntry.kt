// Stands in for the made-up name `source.SourceEntry`: a source entry with its raw (encoded) id.
package source

class SourceEntry(val rawId: String)
