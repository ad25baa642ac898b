package app.calvilix

import api.model.Roblox
import com.talmevan.view.fragments.HomeFragment
import kotlinx.coroutines.flow.collect

/**
 * Collects the view model's item pages for the home list and hands each emission to the adapter.
 */
internal class HomeViewCreatedLambda(private val fragment: HomeFragment) {
    suspend fun invokeSuspend() {
        // Each emission replaces the whole adapter list rather than appending to it.
        fragment.viewModel.items.collect { pages ->
            // Every item is copied into a fresh list before it reaches the adapter.
            val list = pages
                ?.map { Roblox(
                    type = it.type,
                    productId = it.productId,
                    placeId = it.placeId,
                    creatorName = it.creatorName,
                    objectId = it.objectId,
                    creatorUrl = it.creatorUrl,
                    price = it.price,
                    name = it.name,
                    itemId = it.itemId,
                    totalFavorited = it.totalFavorited,
                    totalUpVotes = it.totalUpVotes,
                    keyword = it.keyword,
                    totalDownVotes = it.totalDownVotes,
                    creatorId = it.creatorId,
                    subtype = it.subtype,
                    description = it.description,
                    totalVisits = it.totalVisits,
                    maxPlayers = it.maxPlayers,
                    genres = it.genres,
                    totalBought = it.totalBought,
                    thumbnails = it.thumbnails,
                    playersOnline = it.playersOnline,
                    createdAt = it.createdAt,
                    created = it.created,
                    achivs = it.achivs,
                    updatedAt = it.updatedAt,
                    url = it.url,
                    badges = it.badges,
                    updated = it.updated,
                    isFavorite = it.isFavorite
                ) }
                ?: emptyList()
            // A null emission becomes an empty list, so the adapter is cleared instead of keeping
            // the previous items.
            fragment.adapter.submitList(list)
        }
    }
}
