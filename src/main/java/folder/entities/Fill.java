package folder.entities;

import app.id.ItemId;
import app.navigation2.DefaultValueFactory;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;
import kotlin.LazyKt;

@Serializable
@JsonClassDiscriminator("product_type")
public abstract class Fill {
    @NotNull
    public static final FillCompanion Companion = new FillCompanion();
    /**
     * FillCompanion.serializer() reads this through m_2.getValue() and casts the result to a_2.
     */
    public static final Object lazySerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(4));

    public abstract ItemId getFill();

    public abstract String getLabel();

    public abstract String getTitle();

    /**
     * Only Trail and ScoutRoute convert, each keeping its id. RecordedTrack, Waypoint and
     * CuratedRoute throw IllegalStateException, and any other subtype throws we.q_2.
     */
    public final Brush toBrush() {
        Brush waypointBuilder;
        if (this instanceof Trail) {
            waypointBuilder = new Builder(((Trail) this).id);
        } else {
            if (this instanceof ScoutRoute) {
                ScoutRoute scoutRoute = (ScoutRoute) this;
                return new ScoutRouteBuilder(scoutRoute.id);
            } else if (this instanceof RecordedTrack) {
                throw new IllegalStateException("Unsupported");
            } else if (this instanceof Waypoint) {
                throw new IllegalStateException("Unsupported");
            } else if (this instanceof CuratedRoute) {
                throw new IllegalStateException("Unsupported");
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        return waypointBuilder;
    }
}
