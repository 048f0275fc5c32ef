// Stand-in: the Facebook SDK's FacebookServiceException under its minified name J4.B_2: a = the request's error
// (J4.x_2: d = its type, b = its code, a() = its message).
package J4

class B_2(@JvmField val a: x_2, message: String?) : t_2(message)
