/*
 * Keeps a Function0 in a Compose MutableState that starts at null, so setContent replaces it in a
 * way readers can observe.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

/**
 * 可变状态持有者
 * 
 * 在可观察状态中保存一个内容函数
 */
public final class ContentHolder {
    public final androidx.compose.runtime.MutableState content = n0.d_2.N(null, n0.Q_2.f);

    public final void setContent(Function0 function0) {
        this.content.setValue(function0);
    }
}
