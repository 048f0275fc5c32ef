package app.brush

import H0.T_2
import H0.r_2
import H0.w_2
import H0.j
import app.brush.n

/** Text foreground style that paints with a shader brush at the given alpha. */
data class BrushStyle(val value: T_2, val alpha: Float) : n {
  override fun a(): Float = alpha

  /**
   * The color is a constant; painting comes from the brush.
   */
  override fun b(): Long = w_2.j

  override fun c(): r_2 = value
}
