package app.map.route;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log SDK's storage (LogClient's transport): log entries wait in a file, one JSON object a
 * line, until an upload has taken them.
 */
public final class LogStorage {

    public final File file;

    /** The crash reports kept beside the logs (SdkTask kind 0 hands them to LogClient's logStore). */
    public final ReportStore reportStore;

    public LogStorage(File file) {
        this.file = file;
        this.reportStore = new ReportStore(new File(file.getPath() + ".reports"));
    }

    public synchronized void add(LogEntry entry) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            JSONObject json = new JSONObject();
            json.put("sequence", entry.sequence);
            json.put("date", entry.timestamp != null ? entry.timestamp.getTime() : 0L);
            json.put("level", entry.level);
            json.put("tag", entry.tag);
            json.put("message", entry.message);
            json.put("method", entry.method);
            json.put("file", entry.fileName);
            json.put("line", entry.lineNumber);
            json.put("thread", entry.threadName);
            json.put("threadId", entry.threadId);
            writer.write(json.toString());
            writer.write('\n');
        } catch (IOException | JSONException ignored) {
        }
    }

    /** The stored entries, or an empty string when none wait. */
    public synchronized String read() {
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Drops the stored entries once they were sent. */
    public synchronized void clear() {
        file.delete();
    }
}
