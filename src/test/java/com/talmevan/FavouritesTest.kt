/*
 * Marks games from their details screens and then checks the favourites screen. Its names follow
 * home-list order, and tapping a row opens that game's details. Unmarking a game removes it, and a
 * freshly built AppContainer loads the same favourites. toggleHeartOf is called from home and
 * opens, toggles and closes one game's details.
 */
package com.talmevan

import android.widget.TextView
import app.view.dialogs.RatingDialogFragment
import com.hexteria.pets.games.R
import com.talmevan.view.fragments.DetailsFragment
import com.talmevan.view.fragments.FavoriteFragment
import com.talmevan.view.fragments.HomeFragment
import di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.Provider

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.backendUp()
    }

    private fun AppDriver.toggleHeartOf(row: Int) {
        row(list(), row).performClick()
        // A rating dialog may be shown over the details, so it is dismissed first. When there is
        // none, the nullable cast and ?. skip the call.
        idle()
        (screen().parentFragmentManager.findFragmentByTag("Rating_Task") as RatingDialogFragment?)?.dismiss()
        click(R.id.favorite)
        click(R.id.close)
    }

    private fun AppDriver.favouriteNames(): List<String> {
        click(R.id.favoriteButton)
        assertTrue(screen() is FavoriteFragment)
        // The list fills after the screen opens, so names are read only once it has rows. An empty
        // favourites list would leave this wait unmet.
        waitFor { list().adapter!!.itemCount > 0 }
        return (0 until list().adapter!!.itemCount).map { row(list(), it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun favouritesListTheMarkedGamesAndOpenTheirDetails() {
        val app = AppDriver.startAtHome()
        app.toggleHeartOf(0)
        app.toggleHeartOf(2)
        assertEquals(listOf("Puppy Park", "Bunny Hop Skin"), app.favouriteNames())

        // Row 1 of the favourites list is Bunny Hop Skin, not the second home game.
        app.row(app.list(), 1).performClick()
        app.idle()
        assertTrue(app.screen() is DetailsFragment)
        assertEquals("Bunny Hop Skin", (app.view<TextView>(R.id.name)).text.toString())
    }

    @Test
    fun unmarkingRemovesAGameAndTheChoiceSurvivesARestart() {
        val app = AppDriver.startAtHome()
        app.toggleHeartOf(0)
        app.toggleHeartOf(4)
        // Row 0 is toggled twice, so only row 4, Parrot Island, stays marked.
        app.toggleHeartOf(0)
        assertEquals(listOf("Parrot Island"), app.favouriteNames())
        app.click(R.id.close)
        assertTrue(app.screen() is HomeFragment)

        // A new AppContainer with a new Provider gives a repository that has not loaded yet. Its
        // favourites can therefore only reflect what the earlier taps stored.
        val restarted = AppContainer(Provider(), RuntimeEnvironment.getApplication() as App).repository
        val favourites = runBlocking {
            val first = async(Dispatchers.Unconfined) { restarted.robloxes.first { !it.isNullOrEmpty() } }
            restarted.loadDate()
            first.await()!!
        }
        assertEquals(listOf("Parrot Island"), favourites.map { it.name })
    }
}
