/*
 * Collects the loading view model's progress flow into the progress bar. When progress reaches 100
 * it shows the done message and makes a tap on the bar close the fragment. binding is
 * force-unwrapped on each emission, so it must be non-null while collection runs.
 */
package app.calvilix

import com.hexteria.pets.games.R
import app.viewmodel.LoadingViewModel
import com.talmevan.view.fragments.LoadingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class LoadingProgressLambda(private val fragment: LoadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        (fragment.viewModel.value as LoadingViewModel).progress.collect { progressValue ->
            fragment.binding!!.progressBar.setProgress(progressValue)
            // Only the exact value 100 triggers the done state.
            when (progressValue) {
                100 -> {
                    fragment.binding!!.message.text =fragment.getString(R.string.on_loading_done)
                    // Each emission of 100 installs a new listener, which replaces the earlier
                    // one.
                    fragment.binding!!.progressBar.setOnClickListener { fragment.close() }
                }
            }
        }
    }
}
