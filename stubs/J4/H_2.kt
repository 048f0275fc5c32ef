// Stand-in: the Facebook SDK's GraphRequest under its minified name J4.H_2: one Graph API request;
// a is the access token it is made with.
package J4

class H_2 @JvmOverloads constructor(
    @JvmField var a: a_2? = null,
)
