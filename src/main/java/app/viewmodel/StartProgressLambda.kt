/*
 * Counts progressFlow up from initialProgress to 100 and waits delayMillis after each step; from
 * 98 it sets 98, 99 and 100 with three waits, and above 100 it sets nothing.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StartProgressLambda(
    private val viewModel: LoadingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val initial = viewModel.initialProgress.value
        for (i in initial..100) {
            viewModel.progressFlow.value = i
            delay(viewModel.delayMillis)
        }
    }
}
