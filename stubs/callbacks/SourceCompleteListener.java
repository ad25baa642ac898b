package callbacks;

import playcore.ServiceConnectionManager;

import tasks.PlayCompleteListener;
import tasks.PlayTask;
import tasks.PlayTaskCompletionSource;

/**
 * Stand-in for the Play in-app review client: drops a finished request from the connection's
 * pending ones.
 */
public final class SourceCompleteListener implements PlayCompleteListener {
    private final ServiceConnectionManager connection;
    private final PlayTaskCompletionSource source;

    public SourceCompleteListener(ServiceConnectionManager connection, PlayTaskCompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(PlayTask task) {
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
