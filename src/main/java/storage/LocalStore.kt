/*
 * Reads and writes two keys in a private preferences file named local_store. Writes go through
 * apply, which commits in the background.
 */
package storage

import android.content.Context

/**
 * Keeps the favourite item ids and the rated flag on the device.
 */
class LocalStore(context: Context) {
    private val preferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE)

    fun saveFavorites(ids: Set<String>) = preferences.edit().putStringSet(FAVORITES, ids).apply()

    /**
     * A missing set becomes empty. toSet copies the stored set, because callers must not change
     * the set that preferences hand back.
     */
    fun loadFavorites(): Set<String> = preferences.getStringSet(FAVORITES, null).orEmpty().toSet()

    fun saveRated(rated: Boolean) = preferences.edit().putBoolean(RATED, rated).apply()

    /**
     * Defaults to false when nothing has been saved.
     */
    fun loadRated(): Boolean = preferences.getBoolean(RATED, false)

    private companion object {
        const val FAVORITES = "favorites"
        const val RATED = "rated"
    }
}
