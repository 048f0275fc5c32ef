// Stands in for the minified Compose name L.K0_2: a = the platform scroll friction.
package L

object K0_2 {
    @JvmField val a: Float = android.view.ViewConfiguration.getScrollFriction()
}
