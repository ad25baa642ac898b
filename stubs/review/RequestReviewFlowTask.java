package review;

import tasks.PlayTaskCompletionSource;

/**
 * Stand-in for the Play in-app review client's request: with no review service to ask, it fails.
 */
public final class RequestReviewFlowTask implements Runnable {
    private final ReviewService service;
    private final PlayTaskCompletionSource source;
    private final PlayTaskCompletionSource resultSource;

    public RequestReviewFlowTask(ReviewService service, PlayTaskCompletionSource source, PlayTaskCompletionSource resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        resultSource.trySetException(new ReviewUnavailableException());
    }
}
