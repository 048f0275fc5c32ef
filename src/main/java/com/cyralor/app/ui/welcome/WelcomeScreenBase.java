/*
 * Abstract class in the welcome package that has no fields or methods.
 */
package com.cyralor.app.ui.welcome;

public abstract class WelcomeScreenBase {
}
