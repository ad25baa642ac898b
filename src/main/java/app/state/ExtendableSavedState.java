/*
 * Saved view state that carries, on top of the parent's saved state, a map from string keys to
 * Bundles. writeToParcel writes the parent state, the entry count, the keys as a string array,
 * then the bundles as a typed array. The Parcel constructor reads back in exactly that order,
 * pairing keys and bundles by index. CREATOR provides both the class-loader and plain parcel entry
 * points.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);

        // The count must be read before the arrays, because it sets their lengths. For example, a
        // count of 2 allocates two keys and two bundles to receive what writeToParcel wrote.
        int keys = source.readInt();
        String[] listKeys = new String[keys];
        source.readStringArray(listKeys);

        Bundle[] bundle = new Bundle[keys];
        source.readTypedArray(bundle, Bundle.CREATOR);

        // Keys and bundles are paired by index, so the key at index i maps to the bundle written
        // at that same index.
        states = new SimpleArrayMap<>(keys);
        for (int i = 0; i < keys; i++) {
            states.put(listKeys[i], bundle[i]);
        }
    }

    // Not meant to be used; always throws.
    public ExtendableSavedState() {
        super(EMPTY_STATE);
        throw null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first because the parent constructor reads it first when
        // restoring, ahead of the count and arrays.
        dest.writeParcelable(getSuperState(), flags);

        SimpleArrayMap<String, Bundle> bundles = this.states;
        int size = bundles.size();
        dest.writeInt(size);

        // keyAt and valueAt walk the map by index, so keys[i] and values[i] always belong to the
        // same entry. For example, {"a": b1, "b": b2} writes 2, ["a", "b"] and [b1, b2].
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = bundles.keyAt(i);
            values[i] = bundles.valueAt(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    @Override
    public String toString() {
        // The identity hash in hex tells instances apart, and the map's own string form lists the
        // stored entries.
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
    }

    /**
     * Being a ClassLoaderCreator, it can receive a class loader, which is passed on to the
     * constructor. The plain variant passes null instead.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public final SimpleArrayMap<String, Bundle> states;

}
