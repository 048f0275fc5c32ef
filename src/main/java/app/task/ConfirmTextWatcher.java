package app.task;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One class for several small jobs, chosen by kind. Kind 3 (CrashReporter) is the text of a crash:
 * toString gives the throwable's stack trace, its first line the exception and message, the next
 * lines its frames.
 */
public final class ConfirmTextWatcher {

    public final Object payload;
    public final int kind;

    public ConfirmTextWatcher(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public String toString() {
        if (payload instanceof Throwable) {
            StringWriter text = new StringWriter();
            PrintWriter writer = new PrintWriter(text);
            ((Throwable) payload).printStackTrace(writer);
            writer.flush();
            return text.toString();
        }
        return String.valueOf(payload);
    }
}
