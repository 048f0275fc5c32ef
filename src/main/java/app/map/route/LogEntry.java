package app.map.route;

import java.util.Date;

// Fields of a single log entry.
public final class LogEntry {

    public int lineNumber;
    public int level;
    /**
     * Taken from the client's shared counter; lineNumber is 0 without a caller frame.
     */
    public long sequence;
    public Date timestamp;
    public String message;
    public String method;
    public String fileName;
    public String tag;
    public String threadName;
    public String threadId;

    public LogEntry() {
    }

    /** A key/value entry (e.g. the user's email): the key is kept as tag, the value as message. */
    public LogEntry(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
