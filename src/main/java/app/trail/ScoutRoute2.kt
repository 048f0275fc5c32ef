/*
 * A scout route as a trail summary, with its category chips serving as the summary's trails.
 */
package app.trail

data class ScoutRoute2(
  val id: Int,
  override val title: String,
  override val status: String?,
  val difficulty: StaticValue?,
  val categories: ArrayList<RouteTag>?,
  val pk: Int?,
  val stateId: Int?
): TrailSummary {
  override val trails: List<RouteTag>? get() = categories
  /**
   * Its difficulty rating doubles as the summary's callbacks, null when the route has none.
   */
  override val callbacks: ItemCallbacks? get() = difficulty
}
