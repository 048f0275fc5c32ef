// Stands in for fragment-compose's AndroidFragment(clazz, modifier, fragmentState, arguments, onUpdate)
// in compiled form under the made-up name app.fragments.FragmentHost (see FragmentHostView).
package app.fragments;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragmentHost {
    private FragmentHost() {}

    public static void show(Class<? extends Fragment> fragmentClass, Modifier modifier, FragmentHostState state,
                            Bundle arguments, Function1 onUpdate, Composer composer, int changed) {
        FragmentHostViewKt.FragmentHostView(fragmentClass, modifier, state, arguments, onUpdate, composer, changed);
    }
}
