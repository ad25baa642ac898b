package review;

/**
 * Stand-in for the Play in-app review client: the review service cannot be reached.
 */
public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("Play Store app is either not installed or not the official version");
    }
}
