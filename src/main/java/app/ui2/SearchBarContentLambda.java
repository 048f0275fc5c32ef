/*
 * Builds a text input from stored arguments when invoked with a Composer. It builds an extra
 * modifier when shape is non-null, wraps sixteen stored values in a TextFieldContent decoration
 * lambda, and hands everything to Z.k_2.a. The replace group brackets only the optional modifier
 * work, so that branch is tracked as its own group.
 */
package app.ui2;

import app.folder.store.TableNameEmitter;
import androidx.compose.material3.TextFieldColors;
import app.ui.graphics.TypographyJava;
import app.ui.graphics.n5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 搜索栏内容Lambda
 * 
 * 组合输入框修饰符与装饰内容，并调用基础输入组件
 */
public final class SearchBarContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A non-null shape turns on the extra-modifier branch in invoke and is also handed to
     * TextFieldContent.
     */
    public final Function2 shape;
    /**
     * text is the Density that turns the halved size into a Dp value for the second float
     * argument.
     */
    public final androidx.compose.ui.unit.Density text;
    /**
     * modifier2 is the String given first to Z.k_2.a and first to TextFieldContent.
     */
    public final String modifier2;
    public final Function1 shape2;
    public final boolean enabled;
    public final boolean text2;
    public final androidx.compose.ui.text.TextStyle keyboardActions;
    public final androidx.compose.foundation.text.KeyboardOptions modifier3;
    public final androidx.compose.foundation.text.KeyboardActions shape3;
    public final boolean text3;
    public final int padding;
    public final int keyboardOptions;
    public final androidx.compose.ui.text.input.VisualTransformation shape4;
    public final androidx.compose.foundation.interaction.MutableInteractionSource keyboardActions2;
    public final boolean modifier4;
    public final Function2 shape5;
    public final Function2 text4;
    public final Function2 shape6;
    public final Function2 text5;
    public final Function2 shape7;
    public final Function2 padding2;
    public final TextFieldColors textField;
    public final androidx.compose.foundation.layout.PaddingValues textFieldColors;
    public final androidx.compose.ui.graphics.Shape hashCode;

    public SearchBarContentLambda(androidx.compose.ui.Modifier modifier, Function2 shape, androidx.compose.ui.unit.Density text, String modifier2, Function1 shape2, boolean enabled, boolean text2, androidx.compose.ui.text.TextStyle keyboardActions, androidx.compose.foundation.text.KeyboardOptions modifier3, androidx.compose.foundation.text.KeyboardActions shape3, boolean text3, int padding, int keyboardOptions, androidx.compose.ui.text.input.VisualTransformation shape4, androidx.compose.foundation.interaction.MutableInteractionSource keyboardActions2, boolean modifier4, Function2 shape5, Function2 text4, Function2 shape6, Function2 text5, Function2 shape7, Function2 padding2, TextFieldColors textField, androidx.compose.foundation.layout.PaddingValues textFieldColors, androidx.compose.ui.graphics.Shape hashCode) {
        this.modifier = modifier;
        this.shape = shape;
        this.text = text;
        this.modifier2 = modifier2;
        this.shape2 = shape2;
        this.enabled = enabled;
        this.text2 = text2;
        this.keyboardActions = keyboardActions;
        this.modifier3 = modifier3;
        this.shape3 = shape3;
        this.text3 = text3;
        this.padding = padding;
        this.keyboardOptions = keyboardOptions;
        this.shape4 = shape4;
        this.keyboardActions2 = keyboardActions2;
        this.modifier4 = modifier4;
        this.shape5 = shape5;
        this.text4 = text4;
        this.shape6 = shape6;
        this.text5 = text5;
        this.shape7 = shape7;
        this.padding2 = padding2;
        this.textField = textField;
        this.textFieldColors = textFieldColors;
        this.hashCode = hashCode;
    }

    /**
     * When the low two bits of the second argument equal 2 and composer.getSkipping() is true, only
     * composer.skipToGroupEnd() runs.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This start and the endReplaceGroup after the if must stay paired on both paths;
            // returning or throwing between them would leave the group open.
            composer.startReplaceGroup(2069163800);
            // A0.o.a is the starting modifier; when shape is null it reaches then() unchanged.
            androidx.compose.ui.Modifier modifierCompanion = A0.o.a;
            if (this.shape != null) {
                composer.startReplaceGroup(2069172616);
                // When the remembered value equals n0.l_2.a, a TableNameEmitter(27) is created and
                // stored through updateRememberedValue, so later passes reuse that one object
                // instead of building a new Function1.
                Object remembered = composer.rememberedValue();
                if (remembered == n0.l_2.a) {
                    remembered = new TableNameEmitter(27);
                    composer.updateRememberedValue(remembered);
                }
                Function1 properties = (Function1)remembered;
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier semanticsModifier = g1.l_2.a(modifierCompanion, true, properties);
                // composer.consume reads the CompositionLocal n5_2.a, and
                // TypographyJava.bodySmallLineHeight takes its result as a packed long.
                long fontSize = TypographyJava.bodySmallLineHeight(composer.consume(n5_2.a));
                Za.A_2.k(fontSize);
                // 取半个字号作为偏移量
                long halfFontSize = Za.A_2.A(v1.UnitJava.c(fontSize) / 2, 0xFF00000000L & fontSize);
                modifierCompanion = androidx.compose.foundation.layout.a_2.o(semanticsModifier, 0.0f, v1.UnitJava.toDp(this.text, halfFontSize), 0.0f, 0.0f, 13);
            }
            composer.endReplaceGroup();
            // The caller's modifier comes first, so the added elements follow any it already
            // holds.
            androidx.compose.ui.Modifier fieldModifier = this.modifier.then(modifierCompanion);
            // v0.b.c receives the fixed key 134090723, the composer and a TextFieldContent holding
            // sixteen stored values, ordered differently from the fields here.
            androidx.compose.runtime.internal.ComposableLambda decoration = v0.b.c(134090723, composer, new TextFieldContent(this.modifier2, this.enabled, this.text3, this.shape4, this.keyboardActions2, this.modifier4, this.shape, this.shape5, this.text4, this.shape6, this.text5, this.shape7, this.padding2, this.textField, this.textFieldColors, this.hashCode));
            // Z.k_2.a takes the String, its Function1, the combined modifier and further stored
            // options, with null in two positions and decoration placed just before the composer
            // and three int constants.
            Z.k_2.a(this.modifier2, this.shape2, fieldModifier, this.enabled, this.text2, this.keyboardActions, this.modifier3, this.shape3, this.text3, this.padding, this.keyboardOptions, this.shape4, null, this.keyboardActions2, null, decoration, composer, 0, 196608, 20480);
        }
        return Unit.INSTANCE;
    }
}
