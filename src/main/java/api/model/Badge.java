/*
 * Holds one badge record mapped from JSON by the SerializedName keys. Every field is final and
 * starts null except thumbnails, which starts as an empty list. equals compares all thirteen
 * fields in declaration order through ObjectChecks.areEqual. hashCode folds the same fields in the
 * same order with a multiplier of 31, and toString prints them in that order under labels that
 * partly differ from the field names.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import util.ObjectChecks;

import java.util.ArrayList;

public final class Badge {
    @SerializedName(value = "past_day_awarded")
    public final Long pastDayAwarded;
    @SerializedName(value = "total_awarded")
    public final Long totalAwarded;
    /**
     * winRate is the only fractional field; like every numeric field here it is boxed, so a
     * missing JSON key can leave it null instead of 0.
     */
    @SerializedName(value = "win_rate")
    public final Double winRate;
    @SerializedName(value = "item_id")
    public final Long itemId;
    @SerializedName(value = "roblox_id")
    public final Long robloxId;
    @SerializedName(value = "name")
    public final String name;
    @SerializedName(value = "description")
    public final String description;
    @SerializedName(value = "updated")
    public final String updated;
    @SerializedName(value = "created")
    public final String created;
    @SerializedName(value = "thumbnails")
    public final ArrayList<String> thumbnails;
    @SerializedName(value = "created_at")
    public final String createdAt;
    /**
     * The JSON key "id" is read into objectId, which is separate from itemId and robloxId.
     */
    @SerializedName(value = "id")
    public final Long objectId;
    @SerializedName(value = "updated_at")
    public final String updatedAt;

    /**
     * Because every field is final, this constructor's values stay in place unless deserialization
     * sets the field reflectively from a matching key.
     */
    public Badge() {
        super();
        this.pastDayAwarded = null;
        this.totalAwarded = null;
        this.winRate = null;
        this.itemId = null;
        this.robloxId = null;
        this.name = null;
        this.description = null;
        this.updated = null;
        this.created = null;
        // thumbnails is the one field that starts non-null, and hashCode relies on that because it
        // hashes the list with no null guard.
        this.thumbnails = new ArrayList<>();
        this.createdAt = null;
        this.objectId = null;
        this.updatedAt = null;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check,
        // and because the class is final the test stays symmetric.
        if(!(o instanceof Badge)) {
            return false;
        }

        // Fields are checked one by one, and the first mismatch returns false without comparing
        // the rest.
        if(!ObjectChecks.areEqual(this.pastDayAwarded, ((Badge)o).pastDayAwarded)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalAwarded, ((Badge)o).totalAwarded)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.winRate, ((Badge)o).winRate)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.itemId, ((Badge)o).itemId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.robloxId, ((Badge)o).robloxId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.name, ((Badge)o).name)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.description, ((Badge)o).description)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.updated, ((Badge)o).updated)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.created, ((Badge)o).created)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.thumbnails, ((Badge)o).thumbnails)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.createdAt, ((Badge)o).createdAt)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.objectId, ((Badge)o).objectId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.updatedAt, ((Badge)o).updatedAt)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. For example, pastDayAwarded 2 and totalAwarded 3 give 2, then 2*31+3 =
        // 65, before the remaining eleven fields are folded in; int overflow wraps silently.
        int result = this.pastDayAwarded == null ? 0 : this.pastDayAwarded.hashCode();
        result = result * 31 + (this.totalAwarded == null ? 0 : this.totalAwarded.hashCode());
        result = result * 31 + (this.winRate == null ? 0 : this.winRate.hashCode());
        result = result * 31 + (this.itemId == null ? 0 : this.itemId.hashCode());
        result = result * 31 + (this.robloxId == null ? 0 : this.robloxId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.updated == null ? 0 : this.updated.hashCode());
        result = result * 31 + (this.created == null ? 0 : this.created.hashCode());
        result = result * 31 + this.thumbnails.hashCode();
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.objectId == null ? 0 : this.objectId.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Badge(pastDayAwarded=");
        builder.append(this.pastDayAwarded);
        builder.append(", totalAwarded=");
        builder.append(this.totalAwarded);
        // The printed labels do not all match the field names: winRate prints as rating, itemId as
        // idOfItem, name as title, description as desc and thumbnails as images. Null fields print
        // as the text null.
        builder.append(", rating=");
        builder.append(this.winRate);
        builder.append(", idOfItem=");
        builder.append(this.itemId);
        builder.append(", robloxNum=");
        builder.append(this.robloxId);
        builder.append(", title=");
        builder.append(this.name);
        builder.append(", desc=");
        builder.append(this.description);
        builder.append(", updated=");
        builder.append(this.updated);
        builder.append(", createdDate=");
        builder.append(this.created);
        builder.append(", images=");
        builder.append(this.thumbnails);
        builder.append(", createdInTime=");
        builder.append(this.createdAt);
        builder.append(", idOfObject=");
        builder.append(this.objectId);
        builder.append(", updatedInTime=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
