package app.ui2;

import app.ui.graphics.P3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 容器内容Lambda
 * 
 * 以保存的参数调用三参数内容lambda；可跳过时跳过
 */
public final class ScaffoldContentLambda implements Function2 {
    public final int variant;
    public final Je.c_2 content;
    public final P3_2 channel;

    public ScaffoldContentLambda(Je.c_2 content, P3_2 channel, int variant) {
        this.variant = variant;
        this.content = content;
        this.channel = channel;
    }

    /**
     * Both cases do the same work, so any variant value behaves alike. When the low two bits of
     * the second argument equal 2 and composer.x() is true, only composer.K() runs. Otherwise
     * content receives channel, the composer and a zero flag.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                n0.p_2 composer = (n0.p_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Integer changed = 0;
                    this.content.invoke(this.channel, composer, changed);
                }
                return Unit.a;
            }
            default: {
                n0.p_2 composer = (n0.p_2)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Integer changed = 0;
                    this.content.invoke(this.channel, composer, changed);
                }
                return Unit.a;
            }
        }
    }
}
