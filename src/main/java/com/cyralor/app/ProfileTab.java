/*
 * Singleton Profile tab whose icon and destination are both ScreenDestination.PROFILE; Tab.TABS
 * lists it fifth and last.
 */
package com.cyralor.app;

import app.folder.nav.ScreenDestination;

public final class ProfileTab extends Tab {
   public static final ProfileTab PROFILE;

   static {
      ScreenDestination destination = ScreenDestination.PROFILE;
      PROFILE = new ProfileTab(2131231048, 2131952369, destination, destination);
   }

   @Override
   public boolean equals(Object other) {
      // Any two ProfileTab objects compare equal, so hashCode returns one constant and equal
      // objects always share a hash.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileTab)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -394094185;
   }

   @Override
   public String toString() {
      return "Profile";
   }

   public ProfileTab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      super(iconRes, titleRes, icon, destination);
   }
}
