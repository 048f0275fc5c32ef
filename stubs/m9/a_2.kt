// Stands in for the Mapbox SDK's HTTP request interface (minified `m9.a_2`), which app.http.MapboxHttpClient
// implements. The MapLibre stand-in fetches nothing, so nothing calls through it and it declares no members.
package m9

interface a_2
