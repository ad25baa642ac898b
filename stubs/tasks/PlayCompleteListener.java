package tasks;

/**
 * Stand-in for the Play in-app review client: told when a PlayTask completes.
 */
public interface PlayCompleteListener<T> {
    void onComplete(PlayTask<T> task);
}
