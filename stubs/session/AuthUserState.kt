// Stands in for the made-up name `session.AuthUserState`: Firebase Sessions' SessionSubscriber (not served), as the
// tree's copy of its dependency holder (dependency/model/Dependency.kt) names it; no member of it is called.
package session

interface AuthUserState
