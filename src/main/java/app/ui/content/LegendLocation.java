/*
 * Immutable value holder for a position made of latitude, longitude, altitude and accuracy, with
 * field-by-field equals, hashCode and toString.
 */
package app.ui.content;

public final class LegendLocation
{
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;

    public LegendLocation(double latitude, double longitude, double altitude, float accuracy)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }

    @Override
    public String toString()
    {
        return "LegendLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", accuracy=" + this.accuracy + ")";
    }

    @Override
    public int hashCode()
    {
        // Combines the four field hashes with the usual multiply-by-31 chain: ((h(lat)*31 +
        // h(lon))*31 + h(alt))*31 + h(acc). Int overflow wraps silently.
        int result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + Double.hashCode(this.altitude);
        result = result * 31 + Float.hashCode(this.accuracy);
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof LegendLocation)) return false;
        LegendLocation that = (LegendLocation)other;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        if(!(Double.compare(this.latitude, that.latitude) == 0)) return false;
        if(!(Double.compare(this.longitude, that.longitude) == 0)) return false;
        if(!(Double.compare(this.altitude, that.altitude) == 0)) return false;
        if(!(Float.compare(this.accuracy, that.accuracy) == 0)) return false;
        return true;
    }
}
