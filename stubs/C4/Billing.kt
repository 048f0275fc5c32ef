// Stands in for the minified Play Billing names (the billing library is not served here): `BillingResult`
// (response code and debug message), `k_2` = BillingResult.Builder (`a()` = newBuilder / build, `b` the
// code, `c` the message), `P_2` = the library's fixed results (`h` = internal error, `i` = OK) and `T_2` =
// a result paired with two numbers (the reason tag and a count).
package C4

data class BillingResult(val responseCode: Int, val debugMessage: String)

class k_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: String = ""

    fun a(): BillingResult = BillingResult(b, c)

    companion object {
        @JvmStatic
        fun a(): k_2 = k_2()
    }
}

object P_2 {
    @JvmField
    val h = BillingResult(6, "An internal error occurred.")

    @JvmField
    val i = BillingResult(0, "")
}

class T_2(@JvmField val a: BillingResult, @JvmField val b: Int, @JvmField val c: Int)
