package playcore;

import tasks.PlayTaskCompletionSource;

/**
 * Stand-in for the Play in-app review client: runs one request on the connection's handler.
 */
public final class ServiceTaskRunnable implements Runnable {
    private final ServiceConnectionManager connection;
    private final PlayTaskCompletionSource source;
    private final Runnable request;

    public ServiceTaskRunnable(ServiceConnectionManager connection, PlayTaskCompletionSource source, Runnable request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
