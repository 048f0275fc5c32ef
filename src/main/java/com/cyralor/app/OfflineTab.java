/*
 * Singleton Offline tab, marked MapCapable, whose icon and destination are both
 * ScreenDestination.OFFLINE; Tab.TABS lists it fourth.
 */
package com.cyralor.app;

import app.folder.nav.ScreenDestination;

public final class OfflineTab extends Tab implements MapCapable {
   public static final OfflineTab OFFLINE;

   static {
      ScreenDestination destination = ScreenDestination.OFFLINE;
      OFFLINE = new OfflineTab(2131231062, 2131952361, destination, destination);
   }

   @Override
   public boolean equals(Object other) {
      // Any two OfflineTab objects compare equal, so hashCode returns one constant and equal
      // objects always share a hash.
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflineTab)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -1633280559;
   }

   @Override
   public String toString() {
      return "Offline";
   }

   public OfflineTab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      super(iconRes, titleRes, icon, destination);
   }
}
