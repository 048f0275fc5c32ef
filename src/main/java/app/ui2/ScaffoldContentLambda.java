package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 容器内容Lambda
 * 
 * 以保存的参数调用三参数内容lambda；可跳过时跳过
 */
public final class ScaffoldContentLambda implements Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 content;
    public final SnackbarHostState channel;

    public ScaffoldContentLambda(kotlin.jvm.functions.Function3 content, SnackbarHostState channel, int variant) {
        this.variant = variant;
        this.content = content;
        this.channel = channel;
    }

    /**
     * Both cases do the same work, so any variant value behaves alike. When the low two bits of
     * the second argument equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs. Otherwise
     * content receives channel, the composer and a zero flag.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer changed = 0;
                    this.content.invoke(this.channel, composer, changed);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer changed = 0;
                    this.content.invoke(this.channel, composer, changed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
