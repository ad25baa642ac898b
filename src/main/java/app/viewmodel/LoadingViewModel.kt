/*
 * Holds the loading progress. progressFlow is the writable state and progress is its read-only
 * view. delayMillis is a fixed 30.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The loading screen's progress, counted up by StartProgressLambda.
 */
class LoadingViewModel : ViewModel() {
    val initialProgress: StateFlow<Int> = MutableStateFlow(0)
    /**
     * Seeded from initialProgress, so progress starts at 0.
     */
    val progressFlow = MutableStateFlow(initialProgress.value)
    val progress: StateFlow<Int> = progressFlow.asStateFlow()
    val delayMillis = 30L

    companion object {
        /**
         * Builds the view model with no arguments.
         */
        @JvmField
        val FACTORY = viewModelFactory { initializer { LoadingViewModel() } }
    }
}
