// Stands in for kotlin.random.Random under its minified name Me.e_2: b is the default generator,
// g(bound) is nextInt(bound).
package Me

abstract class e_2 {
    abstract fun g(bound: Int): Int

    companion object {
        @JvmField
        val b: e_2 = object : e_2() {
            override fun g(bound: Int): Int = kotlin.random.Random.Default.nextInt(bound)
        }
    }
}
