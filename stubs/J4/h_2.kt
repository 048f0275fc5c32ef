// Stand-in: the Facebook SDK's AccessTokenSource enum under its minified name J4.h_2 (where an access
// token came from; read back by name from a stored token).
package J4

enum class h_2 {
    NONE,
    FACEBOOK_APPLICATION_WEB,
    FACEBOOK_APPLICATION_NATIVE,
    FACEBOOK_APPLICATION_SERVICE,
    WEB_VIEW,
    CHROME_CUSTOM_TAB,
    TEST_USER,
    CLIENT_TOKEN,
    DEVICE_AUTH,
}
