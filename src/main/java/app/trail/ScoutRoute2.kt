package app.trail

/**
 * A scout route built from a tapped map feature: the scout route counterpart of TrailGuide.
 */
data class ScoutRoute2(
  val pk: Int,
  override val title: String,
  override val status: String?,
  val difficulty: ItemCallbacks?,
  val categories: List<*>?,
  val guideCatalogKey: Int?,
  val guideRegionKey: Int?
): TrailSummary {
  /**
   * categories and difficulty are exposed under the TrailSummary names trails and callbacks.
   */
  override val trails: List<*>? get() = categories
  override val callbacks: ItemCallbacks? get() = difficulty
}
