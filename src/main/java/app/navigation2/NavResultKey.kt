/*
 * Holds a back stack entry together with route and result keys, derived the same way as in
 * NavDeepLinkHandler.
 */
package app.navigation2

import L2.m_2

import app.navigation2.ResultOriginType as i_2

class NavResultKey(
    val navBackStackEntry: m_2,
    resultOriginType: i_2,
    val resultNavType: za.e_2,
) {
    val routeKey = M4.c_2.J(resultOriginType, resultNavType)
    val resultKey = M4.c_2.p(resultOriginType, resultNavType)
}
