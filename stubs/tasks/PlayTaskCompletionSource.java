package tasks;

/**
 * Stand-in for the Play in-app review client: the side that completes a PlayTask.
 */
public final class PlayTaskCompletionSource<T> {
    public final PlayTask<T> task = new PlayTask<>();

    public boolean trySetResult(T result) {
        return task.finish(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.finish(null, exception);
    }
}
