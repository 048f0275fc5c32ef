/*
 * Title, status, tag list and callbacks of a summary; the tag list may be null.
 */
package app.trail

interface TrailSummary {
   val trails: List<*>?

   val callbacks: ItemCallbacks?

   val status: String?

   val title: String
}
