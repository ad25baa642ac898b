package playcore;

import android.os.Handler;
import android.os.Looper;

import tasks.PlayTaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Play in-app review client's connection to the Play Store's review service: the
 * requests still pending, and the handler they run on.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set<PlayTaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger bindCounter = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceConnectionManager");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
