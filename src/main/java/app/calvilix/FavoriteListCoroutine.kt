package app.calvilix

import app.favorite.adapter.FavoriteAdapter
import app.viewmodel.HomeViewModel
import com.talmevan.view.fragments.FavoriteFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each emission of the favourite games to the favourites screen's list.
 */
class FavoriteListCoroutine(private val fragment: FavoriteFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends as long as the caller's scope lives. The null held before the first load is handed
     * to submitList as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as HomeViewModel).favourites.collect { favourites ->
            (fragment.adapter.value as FavoriteAdapter).submitList(favourites)
        }
    }
}
