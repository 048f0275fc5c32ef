/*
 * Holds a single package-visible static MainViewModel reference and has no methods.
 */
package com.cyralor.app;

public final class ViewModelHolder {
   static MainViewModel instance;
}
