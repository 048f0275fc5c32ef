// Stand-in: Retrofit's HttpException under its minified name cg.p_2; a is its HTTP status code.
package cg

typealias p_2 = retrofit2.HttpException

val p_2.a: Int
    get() = code()
