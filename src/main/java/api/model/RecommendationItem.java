/*
 * Holds one recommendation entry, mapping the JSON keys img, name and url into imgUrl, title and
 * url, with value equality, 31-based hashing and a printable form over those three fields.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import util.ObjectChecks;

public final class RecommendationItem {
    /**
     * The fields are final and set to null in place, and no constructor takes values for them, so
     * only reflective deserialization can fill them.
     */
    @SerializedName(value = "img")
    public final String imgUrl = null;
    @SerializedName(value = "name")
    public final String title = null;
    @SerializedName(value = "url")
    public final String url = null;

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof RecommendationItem)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.imgUrl, ((RecommendationItem)o).imgUrl)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.title, ((RecommendationItem)o).title)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.url, ((RecommendationItem)o).url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With all fields null the result is 0; with only imgUrl "a" (hash 97) it is 97*31*31 =
        // 93217.
        int result = this.imgUrl == null ? 0 : this.imgUrl.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RecommendationItem(imgUrl=" + this.imgUrl + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
