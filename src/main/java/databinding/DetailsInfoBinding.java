/*
 * Holds the four stat texts that DetailsGameCoroutine fills: favourites, players online, visits
 * and the update date.
 */
package databinding;

import android.widget.TextView;

public final class DetailsInfoBinding {
    public final TextView favorite;
    public final TextView online;
    public final TextView update;
    public final TextView visits;

    public DetailsInfoBinding(TextView favorite, TextView online, TextView update, TextView visits) {
        this.favorite = favorite;
        this.online = online;
        this.update = update;
        this.visits = visits;
    }
}
