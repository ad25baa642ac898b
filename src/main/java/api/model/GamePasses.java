/*
 * Holds one game-pass record mapped from JSON keys, carrying name, price, seller and product
 * identifiers and timestamps. All fields are final and start null, except thumbnails, which starts
 * as an empty list. equals compares the eleven fields one by one through ObjectChecks.areEqual and
 * stops at the first difference. hashCode combines the same fields in the same order with
 * multiplier 31, and toString lists them with a few relabelled names.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import util.ObjectChecks;

import java.util.ArrayList;

public final class GamePasses {
    @SerializedName(value = "name")
    public final String name;
    @SerializedName(value = "thumbnails")
    public final ArrayList<String> thumbnails;
    @SerializedName(value = "product_id")
    public final Long productId;
    @SerializedName(value = "roblox_id")
    public final Long robloxId;
    /**
     * Because price is a boxed Long, a missing key leaves it null instead of 0, and it counts as 0
     * only inside hashCode.
     */
    @SerializedName(value = "price")
    public final Long price;
    @SerializedName(value = "item_id")
    public final Long itemId;
    @SerializedName(value = "seller_name")
    public final String sellerName;
    @SerializedName(value = "seller_id")
    public final Long sellerId;
    @SerializedName(value = "created_at")
    public final String createdAt;
    @SerializedName(value = "updated_at")
    public final String updatedAt;
    @SerializedName(value = "id")
    public final Long objectId;

    public GamePasses() {
        super();
        this.name = null;
        // thumbnails must start non-null because hashCode calls its hashCode directly, unlike the
        // null-guarded fields.
        this.thumbnails = new ArrayList<>();
        this.productId = null;
        this.robloxId = null;
        this.price = null;
        this.itemId = null;
        this.sellerName = null;
        this.sellerId = null;
        this.createdAt = null;
        this.updatedAt = null;
        this.objectId = null;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // Rejects null and every other type; because the class is final, this instanceof test
        // keeps equals symmetric.
        if(!(o instanceof GamePasses)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.name, ((GamePasses)o).name)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.thumbnails, ((GamePasses)o).thumbnails)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.productId, ((GamePasses)o).productId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.robloxId, ((GamePasses)o).robloxId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.price, ((GamePasses)o).price)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.itemId, ((GamePasses)o).itemId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.sellerName, ((GamePasses)o).sellerName)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.sellerId, ((GamePasses)o).sellerId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.createdAt, ((GamePasses)o).createdAt)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.updatedAt, ((GamePasses)o).updatedAt)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.objectId, ((GamePasses)o).objectId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash, 0 if null, and folds in thumbnails second. With name null and
        // an empty list, whose hash is 1, the value after two steps is 0*31+1 = 1.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + this.thumbnails.hashCode();
        result = result * 31 + (this.productId == null ? 0 : this.productId.hashCode());
        result = result * 31 + (this.robloxId == null ? 0 : this.robloxId.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.itemId == null ? 0 : this.itemId.hashCode());
        result = result * 31 + (this.sellerName == null ? 0 : this.sellerName.hashCode());
        result = result * 31 + (this.sellerId == null ? 0 : this.sellerId.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        // The last step adds objectId's hash, for example 7 for the Long 7, after multiplying the
        // running value by 31; overflow past the int range wraps silently.
        result = result * 31 + (this.objectId == null ? 0 : this.objectId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GamePasses(name=");
        builder.append(this.name);
        builder.append(", thumbnails=");
        builder.append(this.thumbnails);
        // Labels differ from the field names for productId (idOfProduct), price (cost), itemId
        // (idOfItem), createdAt (createdDate) and objectId (idOfObject); null fields print as the
        // text null.
        builder.append(", idOfProduct=");
        builder.append(this.productId);
        builder.append(", robloxId=");
        builder.append(this.robloxId);
        builder.append(", cost=");
        builder.append(this.price);
        builder.append(", idOfItem=");
        builder.append(this.itemId);
        builder.append(", sellerName=");
        builder.append(this.sellerName);
        builder.append(", sellerId=");
        builder.append(this.sellerId);
        builder.append(", createdDate=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", idOfObject=");
        builder.append(this.objectId);
        builder.append(")");
        return builder.toString();
    }
}
