package app.ui2;

import app.folder.store.TableNameEmitter;
import app.ui.graphics.E4_2;
import app.ui.graphics.m5_2;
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
    public final A0.r_2 modifier;
    public final Function2 shape;
    public final v1.b text;
    public final String modifier2;
    public final Function1 shape2;
    public final boolean enabled;
    public final boolean text2;
    public final i1.L_2 keyboardActions;
    public final Z.b0_2 modifier3;
    public final Z.a0_2 shape3;
    public final boolean text3;
    public final int padding;
    public final int keyboardOptions;
    public final d0.n shape4;
    public final R.k_2 keyboardActions2;
    public final boolean modifier4;
    public final Function2 shape5;
    public final Function2 text4;
    public final Function2 shape6;
    public final Function2 text5;
    public final Function2 shape7;
    public final Function2 padding2;
    public final E4_2 textField;
    public final S.n0_2 textFieldColors;
    public final H0.V_2 hashCode;

    public SearchBarContentLambda(A0.r_2 modifier, Function2 shape, v1.b text, String modifier2, Function1 shape2, boolean enabled, boolean text2, i1.L_2 keyboardActions, Z.b0_2 modifier3, Z.a0_2 shape3, boolean text3, int padding, int keyboardOptions, d0.n shape4, R.k_2 keyboardActions2, boolean modifier4, Function2 shape5, Function2 text4, Function2 shape6, Function2 text5, Function2 shape7, Function2 padding2, E4_2 textField, S.n0_2 textFieldColors, H0.V_2 hashCode) {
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
     * When the low two bits of the second argument equal 2 and composer.x() is true, only
     * composer.K() runs.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        n0.p_2 composer = (n0.p_2)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            // Each Q call is closed by one p(false). The inner pair closes before the outer one,
            // and the outer close runs whether or not shape is null.
            composer.Q(2069163800);
            A0.r_2 modifierCompanion = A0.o.a;
            // With no shape, the field gets only the caller's modifier. With a shape, it also gets
            // the semantics and offset modifier built below.
            if (this.shape != null) {
                composer.Q(2069172616);
                // The result of G() is reused. Only when it equals the n0.l_2.a marker is a new
                // TableNameEmitter made and passed to a0.
                Object remembered = composer.G();
                if (remembered == n0.l_2.a) {
                    remembered = new TableNameEmitter(27);
                    composer.a0(remembered);
                }
                Function1 properties = (Function1)remembered;
                composer.p(false);
                A0.r_2 semanticsModifier = g1.l_2.a(modifierCompanion, true, properties);
                long fontSize = ((m5_2)composer.k(n5_2.a)).l.b.c;
                // fontSize goes through Za.A_2.k before the halving. The mask 0xFF00000000L keeps
                // bits 32 to 39 of fontSize, and the halved value from v1.m_2.c (16 becomes 8) is
                // combined with them.
                Za.A_2.k(fontSize);
                // 取半个字号作为偏移量
                long halfFontSize = Za.A_2.A(v1.m_2.c(fontSize) / 2, 0xFF00000000L & fontSize);
                modifierCompanion = androidx.compose.foundation.layout.a_2.o(semanticsModifier, 0.0f, this.text.L(halfFontSize), 0.0f, 0.0f, 13);
            }
            composer.p(false);
            // The caller's modifier comes first, and the computed one is chained after it with o.
            A0.r_2 fieldModifier = this.modifier.o(modifierCompanion);
            v0.a_2 decoration = v0.b.c(134090723, composer, new SearchBarInputContent(this.modifier2, this.enabled, this.text3, this.shape4, this.keyboardActions2, this.modifier4, this.shape, this.shape5, this.text4, this.shape6, this.text5, this.shape7, this.padding2, this.textField, this.textFieldColors, this.hashCode));
            Z.k_2.a(this.modifier2, this.shape2, fieldModifier, this.enabled, this.text2, this.keyboardActions, this.modifier3, this.shape3, this.text3, this.padding, this.keyboardOptions, this.shape4, null, this.keyboardActions2, null, decoration, composer, 0, 196608, 20480);
        }
        return Unit.a;
    }
}
