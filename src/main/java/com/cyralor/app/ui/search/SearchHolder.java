/*
 * Holds a package-visible static SearchViewModel slot and a DEFAULT_FLAG constant of zero.
 */
package com.cyralor.app.ui.search;

public final class SearchHolder {
   static SearchViewModel instance;
   public static final int DEFAULT_FLAG = 0;
}
