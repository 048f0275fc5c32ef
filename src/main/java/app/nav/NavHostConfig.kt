/*
 * Holds a nav host's content alignment; animation is always h_2.DEFAULT.
 */
package app.nav

import A0.d_2
import Ha.h_2

class NavHostConfig(
  val navHostContentAlignment: d_2,
) {
  val animation: h_2 = h_2.DEFAULT
}
