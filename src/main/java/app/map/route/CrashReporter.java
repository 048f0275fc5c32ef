/*
 * Uncaught-exception handler that turns the throwable into a JSON report. The report holds a
 * random id, a title from the second line of the formatted text, the full text as message and an
 * epoch-millisecond date. It is saved and flushed through the ReportStore held in
 * reportStore.payload. Only then are the thread and throwable passed to the delegate, or to a
 * no-op handler when none was given.
 */
package app.map.route;

import java.util.Date;
import java.util.UUID;

import java.util.Objects;
import app.bridge.TaggedWrapper;
import app.task.ConfirmTextWatcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public static final NoOpExceptionHandler defaultHandler = new NoOpExceptionHandler();
    public final TaggedWrapper reportStore;
    public final Thread.UncaughtExceptionHandler delegateHandler;

    public CrashReporter(TaggedWrapper reportStore, Thread.UncaughtExceptionHandler delegateHandler) {
        this.reportStore = reportStore;
        this.delegateHandler = delegateHandler == null ? defaultHandler : delegateHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Objects.requireNonNull(throwable, "throwable == null");
        new Date();
        UUID id = UUID.randomUUID();
        TaggedWrapper reportWrapper = this.reportStore;
        // Throws NullPointerException early when reportStore is null.
        reportWrapper.getClass();
        String report = null;
        try {
            ConfirmTextWatcher builder = new ConfirmTextWatcher(throwable, 3);
            JSONObject json = new JSONObject();
            json.put("id", id.toString());
            String reportText = builder.toString();
            String[] lines = reportText.split("\n");
            String title = lines.length > 1 ? lines[1] : "Crash Report";
            json.put("title", title);
            json.put("message", builder.toString());
            json.put("date", new Date().getTime());
            report = json.toString();
        } catch (JSONException ignored) {
        }
        ReportStore store = (ReportStore) reportWrapper.payload;
        store.save(report);
        store.flush();
        this.delegateHandler.uncaughtException(thread, throwable);
    }
}
