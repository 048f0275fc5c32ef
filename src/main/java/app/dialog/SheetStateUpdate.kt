/*
 * Applies the anchors, the full-expand flag and the anchor threshold to a sheet state together in
 * one call.
 */
package app.dialog

class SheetStateUpdate(
  val state: SheetState,
  val config: SheetConfig,
  val forceFullExpand: Boolean,
  val threshold: Float,
) : () -> Unit {
  override fun invoke() {
    state.also {
      it.anchors = config
      it.forceFullExpand = forceFullExpand
      it.anchorThreshold = threshold
    }
  }

}
