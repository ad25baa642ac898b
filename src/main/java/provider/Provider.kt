package provider

import android.content.Context
import com.hexteria.pets.games.R
import network.RobloxApi
import storage.LocalStore

/**
 * Makes the data sources; the backend's address is the api_base_url setting.
 */
class Provider {
    /**
     * Each call builds a new instance. AppContainer calls it only once, lazily.
     */
    fun api(context: Context) = RobloxApi(context.getString(R.string.api_base_url))

    fun localStore(context: Context) = LocalStore(context)
}
