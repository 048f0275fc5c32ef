package app.brush

import kotlin.jvm.internal.Lambda
import app.brush.n

/** Deferred value of a foreground style: its alpha for index 0, otherwise the style itself. */
class Supplier(
  val style: n,
  val index: Int,
) : Lambda<Any>(0), () -> Any {
  /**
   * Any index other than 0, including negatives, returns the style.
   */
  override fun invoke(): Any =
    when (index) {
      0 -> style.a()
      else -> style
    }
}
