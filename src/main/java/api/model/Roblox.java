/*
 * Describes one entry of ApiData's "data" list, mapping JSON keys to final fields. These carry
 * identifiers, creator details, counters, timestamps and nested lists of GamePasses and Badge
 * objects. It also holds isFavorite, a MutableStateFlow holding a Boolean whose value can change
 * while every other field stays fixed. The full constructor assigns each argument as given; the
 * no-argument one supplies nulls, empty lists and a flow starting at FALSE. equals, hashCode and
 * toString all walk the same thirty fields in the same order, isFavorite included.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import util.ObjectChecks;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Roblox {
    @SerializedName(value = "type")
    public final String type;
    @SerializedName(value = "product_id")
    public final Long productId;
    @SerializedName(value = "place_id")
    public final Long placeId;
    @SerializedName(value = "creator_name")
    public final String creatorName;
    /**
     * The JSON key "id" fills objectId, which is kept apart from productId, placeId, itemId and
     * creatorId.
     */
    @SerializedName(value = "id")
    public final Long objectId;
    @SerializedName(value = "creator_url")
    public final String creatorUrl;
    @SerializedName(value = "price")
    public final Long price;
    @SerializedName(value = "name")
    public final String name;
    @SerializedName(value = "item_id")
    public final Long itemId;
    @SerializedName(value = "total_favorited")
    public final Long totalFavorited;
    /**
     * totalUpVotes is the only Integer counter, while totalDownVotes and the other counts are
     * Long, so arithmetic that mixes them needs widening.
     */
    @SerializedName(value = "total_up_votes")
    public final Integer totalUpVotes;
    @SerializedName(value = "keyword")
    public final String keyword;
    @SerializedName(value = "total_down_votes")
    public final Long totalDownVotes;
    @SerializedName(value = "creator_id")
    public final Long creatorId;
    @SerializedName(value = "subtype")
    public final String subtype;
    @SerializedName(value = "description")
    public final String description;
    @SerializedName(value = "total_visits")
    public final Long totalVisits;
    /**
     * Filled from the singular key "max_player" even though the field name is plural.
     */
    @SerializedName(value = "max_player")
    public final Long maxPlayers;
    /**
     * genres is a single String, not a list like thumbnails, gamePasses and badges.
     */
    @SerializedName(value = "genres")
    public final String genres;
    @SerializedName(value = "total_bought")
    public final Long totalBought;
    @SerializedName(value = "thumbnails")
    public final ArrayList<String> thumbnails;
    @SerializedName(value = "players_online")
    public final Long playersOnline;
    @SerializedName(value = "created_at")
    public final String createdAt;
    /**
     * Creation time is kept twice, in created and createdAt under separate JSON keys, and update
     * time likewise in updated and updatedAt; nothing here reconciles either pair.
     */
    @SerializedName(value = "created")
    public final String created;
    /**
     * The "game_passes" array becomes a list of GamePasses whose own equals and hashCode take
     * part, element by element, in this class's list comparisons.
     */
    @SerializedName(value = "game_passes")
    public final ArrayList<GamePasses> gamePasses;
    @SerializedName(value = "updated_at")
    public final String updatedAt;
    @SerializedName(value = "url")
    public final String url;
    @SerializedName(value = "badges")
    public final ArrayList<Badge> badges;
    @SerializedName(value = "updated")
    public final String updated;
    /**
     * Has no SerializedName annotation; it is supplied by the constructor, and the no-argument
     * constructor starts it at FALSE.
     */
    public final MutableStateFlow<Boolean> isFavorite;

    /**
     * Assigns every argument directly, with no checks or copies. thumbnails, gamePasses, badges
     * and isFavorite must be non-null, because hashCode calls their hashCode without a null guard.
     */
    public Roblox(String type, Long productId, Long placeId, String creatorName, Long objectId, String creatorUrl, Long price, String name, Long itemId, Long totalFavorited, Integer totalUpVotes, String keyword, Long totalDownVotes, Long creatorId, String subtype, String description, Long totalVisits, Long maxPlayers, String genres, Long totalBought, ArrayList<String> thumbnails, Long playersOnline, String createdAt, String created, ArrayList<GamePasses> gamePasses, String updatedAt, String url, ArrayList<Badge> badges, String updated, MutableStateFlow<Boolean> isFavorite) {
        super();
        this.type = type;
        this.productId = productId;
        this.placeId = placeId;
        this.creatorName = creatorName;
        this.objectId = objectId;
        this.creatorUrl = creatorUrl;
        this.price = price;
        this.name = name;
        this.itemId = itemId;
        this.totalFavorited = totalFavorited;
        this.totalUpVotes = totalUpVotes;
        this.keyword = keyword;
        this.totalDownVotes = totalDownVotes;
        this.creatorId = creatorId;
        this.subtype = subtype;
        this.description = description;
        this.totalVisits = totalVisits;
        this.maxPlayers = maxPlayers;
        this.genres = genres;
        this.totalBought = totalBought;
        // The caller's list reference is stored as is, so later changes through that list show up
        // here and change this object's equals and hashCode.
        this.thumbnails = thumbnails;
        this.playersOnline = playersOnline;
        this.createdAt = createdAt;
        this.created = created;
        this.gamePasses = gamePasses;
        this.updatedAt = updatedAt;
        this.url = url;
        this.badges = badges;
        this.updated = updated;
        // isFavorite is final, so the flow object is fixed for the object's life and only the
        // value inside it can change.
        this.isFavorite = isFavorite;
    }

    public Roblox() {
        // thumbnails, gamePasses and badges get new empty lists, and isFavorite gets a fresh
        // MutableStateFlow starting at FALSE, so each instance has its own flow; every other field
        // is null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayList<String>(), null, null, null, new ArrayList<GamePasses>(), null, null, new ArrayList<Badge>(), null, StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // instanceof rejects null and other classes, and because the class is final the test stays
        // symmetric.
        if(!(o instanceof Roblox)) {
            return false;
        }

        // Fields are compared in declaration order and the first difference returns false; all
        // thirty, isFavorite included, must match for true.
        if(!ObjectChecks.areEqual(this.type, ((Roblox)o).type)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.productId, ((Roblox)o).productId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.placeId, ((Roblox)o).placeId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.creatorName, ((Roblox)o).creatorName)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.objectId, ((Roblox)o).objectId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.creatorUrl, ((Roblox)o).creatorUrl)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.price, ((Roblox)o).price)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.name, ((Roblox)o).name)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.itemId, ((Roblox)o).itemId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalFavorited, ((Roblox)o).totalFavorited)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalUpVotes, ((Roblox)o).totalUpVotes)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.keyword, ((Roblox)o).keyword)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalDownVotes, ((Roblox)o).totalDownVotes)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.creatorId, ((Roblox)o).creatorId)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.subtype, ((Roblox)o).subtype)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.description, ((Roblox)o).description)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalVisits, ((Roblox)o).totalVisits)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.maxPlayers, ((Roblox)o).maxPlayers)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.genres, ((Roblox)o).genres)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.totalBought, ((Roblox)o).totalBought)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.thumbnails, ((Roblox)o).thumbnails)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.playersOnline, ((Roblox)o).playersOnline)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.createdAt, ((Roblox)o).createdAt)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.created, ((Roblox)o).created)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.gamePasses, ((Roblox)o).gamePasses)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.updatedAt, ((Roblox)o).updatedAt)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.url, ((Roblox)o).url)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.badges, ((Roblox)o).badges)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.updated, ((Roblox)o).updated)) {
            return false;
        }

        // Passes the two flow objects themselves to ObjectChecks.areEqual; no current Boolean
        // value is read here.
        if(!ObjectChecks.areEqual(this.isFavorite, ((Roblox)o).isFavorite)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from type's hash with null as 0, then for each later field multiplies by 31 and
        // adds that field's hash. For example, type null and productId 5 give 0*31+5 = 5 after two
        // steps, before twenty-eight more fields are folded in.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = result * 31 + (this.productId == null ? 0 : this.productId.hashCode());
        result = result * 31 + (this.placeId == null ? 0 : this.placeId.hashCode());
        result = result * 31 + (this.creatorName == null ? 0 : this.creatorName.hashCode());
        result = result * 31 + (this.objectId == null ? 0 : this.objectId.hashCode());
        result = result * 31 + (this.creatorUrl == null ? 0 : this.creatorUrl.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.itemId == null ? 0 : this.itemId.hashCode());
        result = result * 31 + (this.totalFavorited == null ? 0 : this.totalFavorited.hashCode());
        // totalUpVotes, an Integer, hashes to its own int value, so 12 adds 12. Each Long field
        // hashes as its low 32 bits XOR its high 32 bits, which for small non-negative values is
        // the value itself.
        result = result * 31 + (this.totalUpVotes == null ? 0 : this.totalUpVotes.hashCode());
        result = result * 31 + (this.keyword == null ? 0 : this.keyword.hashCode());
        result = result * 31 + (this.totalDownVotes == null ? 0 : this.totalDownVotes.hashCode());
        result = result * 31 + (this.creatorId == null ? 0 : this.creatorId.hashCode());
        result = result * 31 + (this.subtype == null ? 0 : this.subtype.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.totalVisits == null ? 0 : this.totalVisits.hashCode());
        result = result * 31 + (this.maxPlayers == null ? 0 : this.maxPlayers.hashCode());
        result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
        result = result * 31 + (this.totalBought == null ? 0 : this.totalBought.hashCode());
        // An empty list hashes to 1, so a default-constructed instance still mixes a 1 into the
        // result at thumbnails, gamePasses and badges.
        result = result * 31 + this.thumbnails.hashCode();
        result = result * 31 + (this.playersOnline == null ? 0 : this.playersOnline.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.created == null ? 0 : this.created.hashCode());
        result = result * 31 + this.gamePasses.hashCode();
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + this.badges.hashCode();
        result = result * 31 + (this.updated == null ? 0 : this.updated.hashCode());
        // The last step hashes the flow object itself, so instances built separately contribute
        // their own flow's hash here.
        result = result * 31 + this.isFavorite.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Several labels differ from the field names: objectId prints as idOfObject, name as
        // title, keyword as key, gamePasses as achivs and url as item_url. Nested lists print
        // through the toString of GamePasses and Badge.
        builder.append("Roblox(type=");
        builder.append(this.type);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", placeId=");
        builder.append(this.placeId);
        builder.append(", creatorName=");
        builder.append(this.creatorName);
        builder.append(", idOfObject=");
        builder.append(this.objectId);
        builder.append(", creatorUrl=");
        builder.append(this.creatorUrl);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", title=");
        builder.append(this.name);
        builder.append(", idOfItem=");
        builder.append(this.itemId);
        builder.append(", totalFavorited=");
        builder.append(this.totalFavorited);
        builder.append(", totalUpVotes=");
        builder.append(this.totalUpVotes);
        builder.append(", key=");
        builder.append(this.keyword);
        builder.append(", totalDownVotes=");
        builder.append(this.totalDownVotes);
        builder.append(", idOfCreator=");
        builder.append(this.creatorId);
        builder.append(", subtype=");
        builder.append(this.subtype);
        builder.append(", desc=");
        builder.append(this.description);
        builder.append(", visitsAll=");
        builder.append(this.totalVisits);
        builder.append(", maxPlayer=");
        builder.append(this.maxPlayers);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", boughtAll=");
        builder.append(this.totalBought);
        builder.append(", thumbnails=");
        builder.append(this.thumbnails);
        builder.append(", online=");
        builder.append(this.playersOnline);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", createdDate=");
        builder.append(this.created);
        builder.append(", achivs=");
        builder.append(this.gamePasses);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", item_url=");
        builder.append(this.url);
        builder.append(", badges=");
        builder.append(this.badges);
        builder.append(", updatedDate=");
        builder.append(this.updated);
        builder.append(", isFavorite=");
        // Appends the flow's own toString; the Boolean value is not read out separately.
        builder.append(this.isFavorite);
        builder.append(")");
        return builder.toString();
    }
}
