package di

import app.data.roblox.RobloxRepository
import com.talmevan.App
import provider.Provider

/**
 * The app's one set of data objects, built from the provider when first asked for.
 */
class AppContainer(provider: Provider, app: App) : AppComponent {
    /**
     * Built lazily, so nothing exists until first use. repository pulls in api.
     */
    override val api by lazy { provider.api(app) }
    override val repository by lazy { RobloxRepository(api, provider.localStore(app)) }
}
