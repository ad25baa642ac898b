/*
 * Exposes the shared api and repository that HomeViewModel's factory reads.
 */
package di

import app.data.roblox.RobloxRepository
import network.RobloxApi

interface AppComponent {
    val api: RobloxApi
    val repository: RobloxRepository
}
