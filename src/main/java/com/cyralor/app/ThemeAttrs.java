/*
 * Two attribute arrays: themeAttrs holds one literal value, and AppMode holds R.attr.appMode.
 */
package com.cyralor.app;

public abstract class ThemeAttrs {
   public static final int[] themeAttrs = {2130969001};

   public static final int[] AppMode = {R.attr.appMode};
}
