package app.map.route;

/**
 * Starts the log SDK's session with the device parameters; once the server took them the client is
 * ready and sends what it buffered. Without a connection it stays not ready, so entries wait.
 */
public final class SendTask implements Runnable {

    public final LogClient owner;
    public final DBFolderMemberAdapter params;

    public SendTask(LogClient owner, DBFolderMemberAdapter params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            owner.client.request("session", params);
        } catch (SdkException e) {
            return;
        }
        owner.ready = true;
        if (owner.pending.size() > 0) {
            owner.flushPending();
        }
    }
}
