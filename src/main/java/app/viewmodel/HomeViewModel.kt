package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import api.model.RecommendationItem
import api.model.Roblox
import app.data.roblox.RobloxRepository
import com.talmevan.App
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.RobloxApi

/**
 * Shared by the activity's fragments: the games, the favourites, the rated flag, the recommendations
 * and the game chosen for the details screen.
 */
class HomeViewModel(val repository: RobloxRepository, api: RobloxApi) : ViewModel() {
    // The repository's shared flows drop what is emitted while nobody collects, so these are held
    // before loadDate runs; loadDate is posted to the main looper so that it runs after the inner
    // collectors that combine launches have subscribed, even when the fetch does not suspend.
    val items: StateFlow<List<Roblox>?> = repository.robloxesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Both flows start collecting at once and begin as null, so screens must treat null as not
     * loaded yet.
     */
    val favourites: StateFlow<List<Roblox>?> = repository.robloxes.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val isRated: StateFlow<Boolean> = repository.rated
    /**
     * Stays null until the fetch returns, and stays null when the fetch fails.
     */
    val recommendations = MutableStateFlow<List<RecommendationItem>?>(null)
    /**
     * The home and favourites screens set this before they navigate. The details screen returns
     * early while it is null.
     */
    var chosenGame: Roblox? = null

    init {
        viewModelScope.launch(Dispatchers.Main) { repository.loadDate() }
        // viewModelScope runs on the main thread. The download switches itself to the IO
        // dispatcher, so the UI is not blocked.
        viewModelScope.launch { recommendations.value = api.fetchRecommendations() }
    }

    fun refreshBuffer(isSoftReload: Boolean) {
        viewModelScope.launch(block = SetRatedLambda(this, isSoftReload))
    }

    companion object {
        @JvmField
        val FACTORY = viewModelFactory {
            initializer {
                // The Application must be App, or this cast throws. Taking both from the container
                // keeps one repository and one api for the whole app.
                val container = (this[APPLICATION_KEY] as App).container.value as AppComponent
                HomeViewModel(container.repository, container.api)
            }
        }
    }
}
