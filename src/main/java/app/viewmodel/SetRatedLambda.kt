/*
 * When invoked, passes the rated flag to the view model's repository through changeRated.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class SetRatedLambda(
    private val viewModel: HomeViewModel,
    private val rated: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.changeRated(rated)
    }
}
