/*
 * Pairs a c_2 value named mutex with a nullable, reassignable AuthUserState.
 */
package dependency.model

import df.c_2
import session.AuthUserState

data class Dependency(val mutex: c_2,
                      var subscriber: AuthUserState? = null)
