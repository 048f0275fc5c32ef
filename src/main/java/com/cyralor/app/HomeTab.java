/*
 * Singleton Home tab whose icon and destination are both ScreenDestination.HOME; Tab.TABS lists it
 * first.
 */
package com.cyralor.app;

import app.folder.nav.ScreenDestination;

public final class HomeTab extends Tab {
   public static final HomeTab HOME;

   static {
      ScreenDestination destination = ScreenDestination.HOME;
      HOME = new HomeTab(2131231087, 2131952366, destination, destination);
   }

   @Override
   public boolean equals(Object other) {
      // Any two HomeTab objects compare equal, so hashCode returns one constant and equal objects
      // always share a hash.
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeTab)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -1116562511;
   }

   @Override
   public String toString() {
      return "Home";
   }

   public HomeTab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      super(iconRes, titleRes, icon, destination);
   }
}
