// The application's merged lambda under its minified name. Kind 29 is Hilt's
// ComponentSupplier: it builds the singleton component for the application it holds.
package P5;

import com.cyralor.app.AppComponent2;
import com.cyralor.app.BaseTrailsApplication;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import modules.AppModule;

public final class i_2 implements ComponentSupplier {
    private final Object target;
    private final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 29) {
            throw new IllegalStateException("kind " + kind);
        }
        return new AppComponent2(new AppModule((BaseTrailsApplication) target, 0));
    }
}
