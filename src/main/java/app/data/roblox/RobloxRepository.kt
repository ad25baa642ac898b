/*
 * Keeps item lists fetched from the API alongside favorite IDs and a rated flag stored locally.
 * loadDate pushes fetched lists into two shared flows, then restores stored state; the favorites
 * list is combined with the ID set to set each item's isFavorite flag, and robloxes keeps only
 * flagged items. The shared flows have no replay, so collectors must subscribe before loadDate or
 * the lists are lost.
 */
package app.data.roblox

import storage.LocalStore
import api.model.Roblox
import network.RobloxApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class RobloxRepository(
    private val api: RobloxApi,
    private val localStore: LocalStore,
) {
    private val robloxesChannel = MutableSharedFlow<List<Roblox>?>()
    private val favoritesChannel = MutableSharedFlow<List<Roblox>?>()
    private val favoriteIds = MutableStateFlow<Set<String>>(emptySet())
    private val ratedState = MutableStateFlow(false)
    /**
     * Re-runs when either the list or the ID set changes; IDs match as strings, so itemId 42
     * matches "42".
     */
    private val combinedRobloxes: Flow<List<Roblox>?> = combine(favoritesChannel, favoriteIds) { favoriteRobloxes, favorites ->
        favoriteRobloxes?.forEach { it.isFavorite.emit(favorites.contains(it.itemId.toString())) }
        return@combine favoriteRobloxes
    }

    private var initialized = false

    var ready = true
        private set

    val rated = ratedState.asStateFlow()

    val robloxes = RobloxesFlow(combinedRobloxes)

    val robloxesFlow = robloxesChannel.asSharedFlow()

    suspend fun changeFavoriteState(roblox: Roblox) {
        val favorites = favoriteIds.value
        val robloxIdAsString = roblox.itemId.toString()

        val isFavorite = roblox.isFavorite.value

        // Follows the item's current isFavorite value: true adds the ID (no change if present),
        // false removes it.
        val newFavorites = if (isFavorite) {
            favorites + robloxIdAsString
        } else {
            favorites - robloxIdAsString
        }
        favoriteIds.value = newFavorites

        localStore.saveFavorites(newFavorites)
    }

    suspend fun changeRated(value: Boolean) {
        // Skips both the state update and the save when the value is unchanged.
        if (value == rated.value) return
        ratedState.value = value
        localStore.saveRated(value)
    }

    suspend fun loadDate() {
        initialized = true
        val favorites = api.fetchFavorites()
        val robloxes = api.fetchRobloxes()
        // False if either fetch returned null; both results are still emitted, null included.
        ready = !(favorites == null || robloxes == null)

        favoritesChannel.emit(favorites)
        robloxesChannel.emit(robloxes)
        // Emitted after the lists, so combine first marks every item against the initial empty
        // set, then re-marks once stored IDs arrive.
        ratedState.emit(localStore.loadRated())
        favoriteIds.emit(localStore.loadFavorites())
    }

    class RobloxesFlow(private val flow: Flow<List<Roblox>?>) : Flow<List<Roblox>?> {

        override suspend fun collect(collector: FlowCollector<List<Roblox>?>) {
            return flow.collect(RobloxesFilterCollector(collector))
        }

        class RobloxesFilterCollector(private val collector: FlowCollector<List<Roblox>?>) : FlowCollector<List<Roblox>?> {
            override suspend fun emit(value: List<Roblox>?) {
                // A null list passes through as null.
                val robloxes = value?.filter { it.isFavorite.value }

                collector.emit(robloxes)
            }
        }
    }
}
