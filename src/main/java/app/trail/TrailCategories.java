/*
 * Holds one list of 17 TrailCategory values, built once at class load, each with a constant name,
 * a position from 0 to 16 and a display label.
 */
package app.trail;

import java.util.List;

public abstract class TrailCategories {
   /**
    * Positions follow list order. Names run alphabetically from ALTITUDE to WATER at 0 through 14,
    * followed by ORV_PARK at 15 and BEGINNER at 16.
    */
   public static final List trailTypes = kotlin.collections.y_2.k(new TrailCategory[]{new TrailCategory("ALTITUDE", 0, "Altitude"), new TrailCategory("CAMPING", 1, "Camping"), new TrailCategory("DESERT", 2, "Desert"), new TrailCategory("FOREST", 3, "Forest"), new TrailCategory("GHOST_TOWN", 4, "Ghost Town"), new TrailCategory("ICONIC", 5, "Iconic"), new TrailCategory("MINE", 6, "Mine"), new TrailCategory("MUD", 7, "Mud"), new TrailCategory("OVERLAND", 8, "Overland"), new TrailCategory("ROCK", 9, "Rock"), new TrailCategory("SAND", 10, "Sand"), new TrailCategory("SCENIC", 11, "Scenic"), new TrailCategory("SNOW_WHEELING", 12, "Snow Wheeling"), new TrailCategory("WASH", 13, "Wash"), new TrailCategory("WATER", 14, "Water"), new TrailCategory("ORV_PARK", 15, "ORV Park"), new TrailCategory("BEGINNER", 16, "Beginner")});
}
