/*
 * Invoking it collects the item's isFavorite flow and sets the HomeViewHolder's favoriteImage to
 * pink when the flag is true and grey when it is false.
 */
package app.favorite.adapter

import api.model.Roblox
import com.hexteria.pets.games.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RobloxItemBindLambda(
    private val item: Roblox?,
    private val holder: HomeViewHolder
) : suspend (CoroutineScope) -> Unit {

    internal class RobloxStateCollector<T>(
        private val holder: HomeViewHolder
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A non-Boolean emission fails this cast.
            val isFavorite = value as Boolean
            holder.binding.favoriteImage.run {
                val resourceId = if (isFavorite) {
                    R.drawable.favorite_pink
                } else R.drawable.favorite_grey
                setImageResource(resourceId)
            }
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // With a null item nothing is collected and the icon is left alone.
        val itemFlow = item?.isFavorite ?: return
        itemFlow.collect(RobloxStateCollector(holder))
    }
}
