// Stands in for Firebase Remote Config's personalization listener under the minified name `q8.h_2` (Firebase is
// not served): a = its Personalization (b_2 = the analytics connector's provider, g8.b; c = the choice ids logged
// per key).
package q8

class h_2(@JvmField val a: Personalization) {
    class Personalization(@JvmField val b_2: Any?) {
        @JvmField
        val c: Any = HashMap<String, String>()
    }
}
