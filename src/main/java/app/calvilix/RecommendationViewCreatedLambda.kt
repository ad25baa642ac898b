/*
 * Forwards each emission of the home view model's recommendations flow to the recommendation
 * adapter unchanged, without copying the list or handling null.
 */
package app.calvilix

import app.favorite.adapter.RecommendationAdapter
import app.viewmodel.HomeViewModel
import com.talmevan.view.fragments.RecommendationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class RecommendationViewCreatedLambda(private val fragment: RecommendationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        (fragment.viewModel.value as HomeViewModel).recommendations.collect { pages ->
            val list = pages
            (fragment.adapter.value as RecommendationAdapter).submitList(list)
        }
    }
}
