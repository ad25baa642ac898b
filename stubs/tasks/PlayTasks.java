package tasks;

/**
 * Stand-in for the Play in-app review client: tasks that are already complete.
 */
public final class PlayTasks {
    private PlayTasks() {
    }

    public static <T> PlayTask<T> forResult(T result) {
        PlayTaskCompletionSource<T> source = new PlayTaskCompletionSource<>();
        source.trySetResult(result);
        return source.task;
    }

    public static <T> PlayTask<T> forFailure(Exception exception) {
        PlayTaskCompletionSource<T> source = new PlayTaskCompletionSource<>();
        source.trySetException(exception);
        return source.task;
    }
}
