/*
 * Stores the full argument list of one CursorQuery.TextField call and replays it when invoked with
 * a Composer first, returning Unit. Twenty-four stored values go before the composer in
 * constructor order, and four int fields become the trailing arguments after it.
 */
package app.ui2;

import app.input.CursorQuery;
import androidx.compose.material3.TextFieldColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 文本字段内容Lambda
 * 
 * 把全部参数和变更标志转交给文本字段组件的lambda
 */
public final class TextFieldContentLambda implements Function2 {
    /**
     * modifier is the String passed first, text is the Function1 passed second, and content is the
     * Modifier passed third.
     */
    public final String modifier;
    public final Function1 text;
    public final androidx.compose.ui.Modifier content;
    public final boolean enabled;
    public final boolean tonalElevation;
    public final androidx.compose.ui.text.TextStyle text2;
    public final Function2 modifier2;
    public final Function2 shape;
    public final Function2 tonalElevation2;
    public final Function2 text3;
    public final Function2 text4;
    public final Function2 enabled2;
    public final Function2 size;
    public final boolean padding;
    public final androidx.compose.ui.text.input.VisualTransformation content2;
    public final androidx.compose.foundation.text.KeyboardOptions shape2;
    public final androidx.compose.foundation.text.KeyboardActions shape3;
    /**
     * checked is a boolean passed eighteenth, between shape3 and the two ints shape4 and text5.
     */
    public final boolean checked;
    public final int shape4;
    public final int text5;
    public final androidx.compose.foundation.interaction.MutableInteractionSource text6;
    public final androidx.compose.ui.graphics.Shape text7;
    public final TextFieldColors tonalElevation3;
    public final androidx.compose.foundation.layout.PaddingValues text8;
    /**
     * padding2, tonalElevation4, enabled3 and shape5 never reach the field-level parameters; they
     * only become the four ints that follow the composer.
     */
    public final int padding2;
    public final int tonalElevation4;
    public final int enabled3;
    public final int shape5;

    /**
     * Every argument is stored as given with no null checks, so a null here reaches
     * CursorQuery.TextField unchanged.
     */
    public TextFieldContentLambda(String modifier, Function1 text, androidx.compose.ui.Modifier content, boolean enabled, boolean tonalElevation, androidx.compose.ui.text.TextStyle text2, Function2 modifier2, Function2 shape, Function2 tonalElevation2, Function2 text3, Function2 text4, Function2 enabled2, Function2 size, boolean padding, androidx.compose.ui.text.input.VisualTransformation content2, androidx.compose.foundation.text.KeyboardOptions shape2, androidx.compose.foundation.text.KeyboardActions shape3, boolean checked, int shape4, int text5, androidx.compose.foundation.interaction.MutableInteractionSource text6, androidx.compose.ui.graphics.Shape text7, TextFieldColors tonalElevation3, androidx.compose.foundation.layout.PaddingValues text8, int padding2, int tonalElevation4, int enabled3, int shape5) {
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.tonalElevation = tonalElevation;
        this.text2 = text2;
        this.modifier2 = modifier2;
        this.shape = shape;
        this.tonalElevation2 = tonalElevation2;
        this.text3 = text3;
        this.text4 = text4;
        this.enabled2 = enabled2;
        this.size = size;
        this.padding = padding;
        this.content2 = content2;
        this.shape2 = shape2;
        this.shape3 = shape3;
        this.checked = checked;
        this.shape4 = shape4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.tonalElevation3 = tonalElevation3;
        this.text8 = text8;
        this.padding2 = padding2;
        this.tonalElevation4 = tonalElevation4;
        this.enabled3 = enabled3;
        this.shape5 = shape5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second invoke argument is never read, so this lambda has no skip check of its own.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // Only padding2 gets its lowest bit set before n0.d_2.Y; tonalElevation4 and enabled3 go
        // through n0.d_2.Y as they are, and shape5 bypasses it.
        int n = n0.d_2.Y(this.padding2 | 1);
        int n2 = n0.d_2.Y(this.tonalElevation4);
        int n3 = n0.d_2.Y(this.enabled3);
        // text8 is read through the local shapes and still lands in position twenty-four, right
        // before the composer.
        androidx.compose.foundation.layout.PaddingValues shapes = this.text8;
        int n4 = this.shape5;
        CursorQuery.TextField(this.modifier, this.text, this.content, this.enabled, this.tonalElevation, this.text2, this.modifier2, this.shape, this.tonalElevation2, this.text3, this.text4, this.enabled2, this.size, this.padding, this.content2, this.shape2, this.shape3, this.checked, this.shape4, this.text5, this.text6, this.text7, this.tonalElevation3, shapes, composer, n, n2, n3, n4);
        return Unit.INSTANCE;
    }
}
