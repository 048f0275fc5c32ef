/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package com.cyralor.app.ui.auth.signup;

public interface SignupListener {
}
