/*
 * Singleton Map tab, marked MapCapable, whose icon is MapScreenDestination.instance and whose
 * destination is a route built from NoneState.INSTANCE; Tab.TABS lists it second.
 */
package com.cyralor.app;

import com.cyralor.app.ui.map.NoneState;

import app.folder.nav.MapScreenDestination;

public final class MapTab extends Tab implements MapCapable {
   public static final MapTab MAP = new MapTab(2131231068, 2131952367, MapScreenDestination.instance, MapScreenDestination.buildRoute(NoneState.INSTANCE));

   @Override
   public boolean equals(Object other) {
      // Any two MapTab objects compare equal, so hashCode returns one constant and equal objects
      // always share a hash.
      if (this == other) {
         return true;
      } else if (!(other instanceof MapTab)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 795270218;
   }

   @Override
   public String toString() {
      return "Map";
   }

   public MapTab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      super(iconRes, titleRes, icon, destination);
   }
}
