/*
 * Holds one v0.a_2, created at class load, that wraps EmptyStateContent.INSTANCE.
 */
package com.cyralor.app;

public abstract class ComposableHolder {
   public static final v0.a_2 composable;

   static {
      EmptyStateContent content = EmptyStateContent.INSTANCE;
      composable = new v0.a_2(-1213830296, content, false);
   }
}
