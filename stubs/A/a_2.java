// Stands in for the minified name `A.a_2`: R8 outlines of Compose UI layout code.
// s(hash, composer, hash, setter) = the body of Updater.set for the composite key hash (the caller has
// checked inserting / rememberedValue): remember the hash and apply the setter to the node;
// i(composer) = the body of remember { MutableInteractionSource() }: make one and remember it.
package A;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int hash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    public static MutableInteractionSource i(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
