/*
 * Represents a trail guide and fulfills TrailSummary by exposing categories as trails and
 * difficulty as callbacks. Every field except id and title defaults to null.
 */
package app.trail

data class TrailGuide(
  val id: Int,
  override val title: String,
  override val status: String? = null,
  val difficulty: ItemCallbacks? = null,
  val categories: List<RouteTag>? = null,
  val featured: Boolean? = null,
  val memberOnly: Boolean? = null,
  val pk: Int? = null,
  val stateId: Int? = null
): TrailSummary {
  override val trails: List<RouteTag>? get() = categories
  override val callbacks: ItemCallbacks? get() = difficulty
}
