// Stand-in: the Facebook SDK's FacebookException under its minified name J4.t_2 (the Graph API client
// can't reach Facebook here; the response parsing in app/util2/AppUtils.kt throws and catches it).
package J4

open class t_2 : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(throwable: Throwable?) : super(throwable)
}
