package network

import api.model.ApiData
import api.model.RecommendationItem
import api.model.Roblox
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Reads the games and the recommendations from the backend at baseUrl. The games are downloaded
 * once and the same list serves both fetches, so one game has one favourite flow everywhere. Any
 * failure gives null.
 */
class RobloxApi(private val baseUrl: String) {
    private val gson = Gson()
    private val gamesLock = Mutex()
    private var games: List<Roblox>? = null

    /**
     * The lock makes concurrent first calls wait for one download. A failed download leaves games
     * null, so the next call tries again.
     */
    suspend fun fetchRobloxes(): List<Roblox>? = gamesLock.withLock {
        games ?: download("games", ApiData::class.java)?.robloxes.also { games = it }
    }

    suspend fun fetchFavorites(): List<Roblox>? = fetchRobloxes()

    suspend fun fetchRecommendations(): List<RecommendationItem>? =
        download("recommendations", Array<RecommendationItem>::class.java)?.toList()

    private suspend fun <T> download(path: String, type: Class<T>): T? = withContext(Dispatchers.IO) {
        try {
            // The path is appended as it is, so baseUrl must end with a slash.
            URL(baseUrl + path).openStream().reader().use { gson.fromJson(it, type) }
        } catch (e: Exception) {
            null
        }
    }
}
