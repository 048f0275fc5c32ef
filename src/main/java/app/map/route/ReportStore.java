package app.map.route;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the crash reports CrashReporter builds: save holds a report, flush appends the held reports
 * to the report file, one JSON object a line, so they outlive the crashing process.
 */
public final class ReportStore {

    public final File file;
    private final List<String> held = new ArrayList<>();

    public ReportStore(File file) {
        this.file = file;
    }

    /** Holds one report until the next flush; a null report (the JSON could not be built) is skipped. */
    public synchronized void save(String report) {
        if (report != null) {
            held.add(report);
        }
    }

    /** Appends the held reports to the file; they are dropped from memory once written. */
    public synchronized void flush() {
        if (held.isEmpty()) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            for (String report : held) {
                writer.write(report);
                writer.write('\n');
            }
            held.clear();
        } catch (IOException ignored) {
        }
    }
}
