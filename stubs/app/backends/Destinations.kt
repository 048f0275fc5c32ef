// Stands in for datatransport's CCTDestination (made-up name app.backends.Destinations): its default.
package app.backends

enum class Destinations { DEFAULT }
