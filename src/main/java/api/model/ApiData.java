/*
 * Wraps a JSON object whose "data" array becomes a list of Roblox entries; equality, hashing and
 * printing all depend on that one list.
 */
package api.model;

import com.google.gson.annotations.SerializedName;
import util.ObjectChecks;

import java.util.ArrayList;

public final class ApiData {
    @SerializedName(value = "data")
    public final ArrayList<Roblox> robloxes;

    public ApiData() {
        super();
        // Starts empty, so a response without a "data" key still leaves a non-null list, which
        // hashCode calls without a null check.
        this.robloxes = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof ApiData)) {
            return false;
        }

        if(!ObjectChecks.areEqual(this.robloxes, ((ApiData)o).robloxes)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.robloxes.hashCode();
    }

    @Override
    public String toString() {
        return "ApiData(robloxes=" + this.robloxes + ")";
    }
}
