package app.calvilix

import com.talmevan.view.fragments.RecommendationFragment
import kotlinx.coroutines.flow.collect

internal class RecommendationViewCreatedLambda(private val fragment: RecommendationFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.recommendations.collect { pages ->
            val list = pages
            // Pages are passed unchanged, so a null emission reaches submitList as null and
            // empties the list.
            fragment.adapter.submitList(list)
        }
    }
}
