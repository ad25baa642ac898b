/*
 * Keeps a holder's favorite icon in step with an item: invoking it collects the item's isFavorite
 * flow and sets the pink or grey drawable on each emission.
 */
package app.favorite.adapter

import api.model.Roblox
import com.hexteria.pets.games.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FavoriteItemBindLambda(
    private val item: Roblox?,
    private val holder: FavoriteViewHolder
) : suspend (CoroutineScope) -> Unit {

    internal class FavoriteStateCollector<T>(
        private val holder: FavoriteViewHolder
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Each emission must be a Boolean, or this cast throws.
            val isFavorite = value as Boolean
            val resourceId = if (isFavorite) R.drawable.favorite_pink else R.drawable.favorite_grey
            holder.binding.favoriteImage.setImageResource(resourceId)
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null item returns at once and leaves the icon as it was.
        val itemFlow = item?.isFavorite ?: return
        itemFlow.collect(FavoriteStateCollector(holder))
    }
}
