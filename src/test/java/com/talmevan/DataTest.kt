/*
 * Checks the repository that App.getAnalytics returns. With the backend up, loadDate fills
 * robloxesFlow with every game and fills robloxes with only the favourites marked in LocalStore
 * beforehand. With the backend down, both flows deliver null and ready stays false. Each test
 * subscribes to both flows before it calls loadDate.
 */
package com.talmevan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.LocalStore

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * The cast throws if the Robolectric application is not App, and getAnalytics is reached only
     * through App.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun loadGivesTheGamesAndMarksTheStoredFavourites() = runBlocking {
        AppDriver.backendUp()
        // The favourites are stored before the repository loads, so ids 1002 and 1005 come back
        // marked. These ids are the second and fifth games, Kitten Cafe and Parrot Island.
        LocalStore(app).saveFavorites(setOf("1002", "1005"))
        val repository = app.getAnalytics()
        // Dispatchers.Unconfined runs each collector at once, up to its first suspension. Both
        // collectors are therefore already waiting on their flows when loadDate runs.
        val games = async(Dispatchers.Unconfined) { repository.robloxesFlow.first() }
        // The predicate skips null and empty lists and waits for the first non-empty favourites
        // list.
        val favourites = async(Dispatchers.Unconfined) { repository.robloxes.first { !it.isNullOrEmpty() } }
        repository.loadDate()

        val loaded = games.await()!!
        assertEquals(listOf("Puppy Park", "Kitten Cafe", "Bunny Hop Skin", "Hamster Maze", "Parrot Island"), loaded.map { it.name })
        assertEquals(listOf("Golden Leash", "Extra Bone"), loaded[0].gamePasses.map { it.name })
        assertEquals(0.25, loaded[0].badges[0].winRate!!, 0.0)
        assertEquals(listOf("Kitten Cafe", "Parrot Island"), favourites.await()!!.map { it.name })
        assertTrue(loaded[1].isFavorite.value)
        assertTrue(repository.ready)
    }

    @Test
    fun withTheBackendDownTheListsAreNull() = runBlocking {
        AppDriver.backendDown()
        try {
            val repository = app.getAnalytics()
            val games = async(Dispatchers.Unconfined) { repository.robloxesFlow.first() }
            // Without a predicate, first() takes the first value, and that value is expected to be
            // null.
            val favourites = async(Dispatchers.Unconfined) { repository.robloxes.first() }
            repository.loadDate()
            assertNull(games.await())
            assertNull(favourites.await())
            assertFalse(repository.ready)
        } finally {
            AppDriver.backendUp()
        }
    }
}
