/*
 * Shows a star rating dialog whose selected count lives in favoriteState. Star taps write to that
 * state flow, and one collector reads it to repaint each ImageButton pink or grey. The count
 * survives recreation through the saved bundle. The positive button hands off to
 * ReviewClickListener with this fragment, and refreshFavorites asks the activity-scoped
 * HomeViewModel for a soft reload.
 */
package app.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.iterator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.calvilix.ReviewClickListener
import app.databinding.RatingBinding
import app.viewmodel.HomeViewModel
import com.hexteria.pets.games.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RatingDialogFragment : DialogFragment() {

    companion object {
        const val defaultState = 0
    }

    /**
     * Number of selected stars. Zero means none are selected, and the largest value is the child
     * count of starLinear.
     */
    @JvmField
    val favoriteState = MutableStateFlow(defaultState)
    private val viewModel by activityViewModels<HomeViewModel>()

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val binding = RatingBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireActivity()).run {
            setCancelable(true)
            setView(binding.root)
            create()
        }

        lifecycleScope.launch {
            // A null bundle, as on first creation, falls back to defaultState.
            favoriteState.value = savedInstance?.getInt("FAVORITE_STATE_KEY", defaultState) ?: defaultState
        }

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        var index = 0
        for (view in binding.starLinear) {
            // The post-increment gives the first child index 0, and each click listener captures
            // its own copy.
            val currentIndex = index++
            view.setOnClickListener {
                // Tapping the highest selected star again lowers the rating by one.
                lifecycleScope.launch {
                    // With 3 stars selected, tapping the third star (currentIndex 2) sets 2, while
                    // tapping the fifth sets 5.
                    favoriteState.value = if (favoriteState.value == currentIndex + 1) {
                        currentIndex
                    } else{
                        currentIndex + 1
                    }
                }
            }
        }

        lifecycleScope.launch {
            favoriteState.collect { favorites ->

                for (index in 0 until binding.starLinear.childCount) {
                    val childView = binding.starLinear.getChildAt(index)

                    if (childView is ImageButton) {
                        childView.setImageResource(
                            if (favorites >= index + 1) {
                                R.drawable.favorite_pink
                            } else {
                                R.drawable.favorite_grey
                            }
                        )
                    }
                }
            }
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        binding.positiveButton.setOnClickListener(ReviewClickListener(1, this))

        return dialog
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        // Stores the current count so that onCreateDialog can restore it after recreation.
        outBundle.putInt("FAVORITE_STATE_KEY", favoriteState.value)
    }

    fun refreshFavorites() {
        // This runs in viewModelScope, so the reload is not tied to the dialog's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.refreshBuffer(isSoftReload = true)
        }
    }
}
