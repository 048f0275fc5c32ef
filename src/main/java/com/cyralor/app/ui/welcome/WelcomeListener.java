/*
 * Empty interface in the welcome UI package that declares no methods.
 */
package com.cyralor.app.ui.welcome;

public interface WelcomeListener {
}
