package app.trail

data class TrailGuide(
  val id: Int,
  override val title: String,
  override val status: String?,
  val difficulty: ItemCallbacks?,
  val categories: List<RouteTag>?,
  val featured: Boolean?,
  val memberOnly: Boolean?,
  val pk: Int?,
  val stateId: Int?
): TrailSummary {
  /**
   * categories and difficulty are exposed under the TrailSummary names trails and callbacks.
   */
  override val trails: List<RouteTag>? get() = categories
  override val callbacks: ItemCallbacks? get() = difficulty
}
