// Stands in for the made-up `openid` names: AppAuth's token response and authorization exception.
package openid

typealias TokenResponse = net.openid.appauth.TokenResponse

typealias AuthorizationException = net.openid.appauth.AuthorizationException
