package app.map.route;

/**
 * A callback of the log SDK (LogClient's listener, and what dispatch answers through): onResult
 * hands the result on to the next callback, when there is one.
 */
public class Congestion {

    public final Object owner;
    public final Congestion next;

    public Congestion(Object owner, Congestion next) {
        this.owner = owner;
        this.next = next;
    }

    public void onResult(Object result) {
        if (next != null) {
            next.onResult(result);
        }
    }
}
