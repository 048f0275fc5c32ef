/*
 * Stateless ModeSource singleton whose getMode always returns MapMode.DEFAULT. Every BasicMapStyle
 * instance compares equal and shares one constant hash, so a separately built instance behaves
 * like INSTANCE in sets and maps.
 */
package app.ui.content;

import com.cyralor.app.ui.map.MapMode;

public final class BasicMapStyle implements ModeSource
{
    public static final BasicMapStyle INSTANCE = new BasicMapStyle();
    public static final MapMode DEFAULT_STYLE = MapMode.DEFAULT;

    @Override
    public String toString()
    {
        return "Basic";
    }

    @Override
    public int hashCode()
    {
        return 1330787487;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof BasicMapStyle)) return false;
        return true;
    }

    @Override
    public MapMode getMode()
    {
        return DEFAULT_STYLE;
    }
}
