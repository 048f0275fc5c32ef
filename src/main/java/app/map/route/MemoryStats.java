package app.map.route;

/**
 * Storage figures of the log SDK (bytes): what is used and the total; free space is total minus used.
 */
public final class MemoryStats {
    public long used;
    public long total;

    public MemoryStats(long used, long total) {
        this.used = used;
        this.total = total;
    }
}
