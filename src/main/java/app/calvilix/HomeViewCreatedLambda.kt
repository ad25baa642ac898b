/*
 * Collects the home view model's items flow and hands each emission to the home adapter as a list
 * of Roblox objects rebuilt field by field. The fragment's viewModel and adapter are read through
 * value and cast, so both must already hold a HomeViewModel and a HomeAdapter when invoke runs.
 * Collection suspends until the flow completes or the calling scope is cancelled.
 */
package app.calvilix

import api.model.Roblox
import app.favorite.adapter.HomeAdapter
import app.viewmodel.HomeViewModel
import com.talmevan.view.fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class HomeViewCreatedLambda(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all the work happens in invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * A null emission becomes an empty list, so the adapter is cleared instead of keeping the
     * previous rows.
     */
    suspend fun invokeSuspend() {
        (fragment.viewModel.value as HomeViewModel).items.collect { pages ->
            // Every item is copied into a fresh list before it reaches the adapter.
            val list = pages
                ?.map { Roblox(
                    it.type,
                    it.productId,
                    it.placeId,
                    it.creatorName,
                    it.objectId,
                    it.creatorUrl,
                    it.price,
                    it.name,
                    it.itemId,
                    it.totalFavorited,
                    it.totalUpVotes,
                    it.keyword,
                    it.totalDownVotes,
                    it.creatorId,
                    it.subtype,
                    it.description,
                    it.totalVisits,
                    it.maxPlayers,
                    it.genres,
                    it.totalBought,
                    it.thumbnails,
                    it.playersOnline,
                    it.createdAt,
                    it.created,
                    it.gamePasses,
                    it.updatedAt,
                    it.url,
                    it.badges,
                    it.updated,
                    it.isFavorite
                ) }
                ?: emptyList()
            (fragment.adapter.value as HomeAdapter).submitList(list)
        }
    }
}
