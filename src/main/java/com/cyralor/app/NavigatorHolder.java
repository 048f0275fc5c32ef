/*
 * Holds a package-visible static MainViewModel reference and a VERSION constant of 0.
 */
package com.cyralor.app;

public final class NavigatorHolder {
   static MainViewModel instance;
   public static final int VERSION = 0;
}
