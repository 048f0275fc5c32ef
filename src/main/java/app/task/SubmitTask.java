package app.task;

import app.map.route.Congestion;
import app.map.route.FaqScreenContinuation;

/**
 * One job of the log SDK run on its io executor, chosen by kind. Kind 1 (LogClient.dispatch) answers
 * the device's log address from the registration through the result callback (null while the device
 * is not registered).
 */
public final class SubmitTask implements Runnable {

    public final Object source;
    public final Object callback;
    public final Object resultCallback;
    public final int kind;

    public SubmitTask(Object source, Object callback, Object resultCallback, int kind) {
        this.source = source;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 1:
                ((Congestion) resultCallback).onResult(((FaqScreenContinuation) source).deviceUrl);
                break;
            default:
                break;
        }
    }
}
