package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play in-app review client's task: a result or a failure that arrives once, and
 * the listeners told of it (at once when it has already arrived).
 */
public final class PlayTask<T> {
    private final List<PlayCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized PlayTask<T> addCompleteListener(PlayCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Null when unfinished or failed; the real task throws instead.
     */
    public synchronized T getResult() {
        return result;
    }

    synchronized boolean finish(T value, Exception failure) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = failure;
        for (PlayCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
        return true;
    }
}
