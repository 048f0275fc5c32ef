package folder.entities;

import app.id.LegacyId;
import app.navigation2.DefaultValueFactory;
import org.jetbrains.annotations.NotNull;
import pf.h_2;
import uf.j_2;
import we.o;

@h_2
@j_2
public abstract class Brush {
    @NotNull
    public static final BrushCompanion Companion = new BrushCompanion();
    /**
     * BrushCompanion.serializer() reads this through m_2.getValue(), so it must stay an m_2
     * yielding an a_2.
     */
    public static final Object lazySerializer = o.a(we.p_2.PUBLICATION, new DefaultValueFactory(6));

    public abstract LegacyId getPaint();
}
