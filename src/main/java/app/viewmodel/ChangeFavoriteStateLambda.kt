/*
 * Flips an item's favorite flag by emitting the negated value on its isFavorite flow, then tells
 * the repository about the change.
 */
package app.viewmodel

import api.model.Roblox
import kotlinx.coroutines.CoroutineScope

class ChangeFavoriteStateLambda(
    private val item: Roblox,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = item.isFavorite
        val value = flow.value
        flow.emit(!value)
        viewModel.repository.changeFavoriteState(item)
    }
}
