/*
 * Builds an alert dialog whose body is an ImageView that Glide fills from imgUrl. The positive
 * button starts an ACTION_VIEW intent for url. The negative button only dismisses.
 */
package app.view.dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.hexteria.pets.games.R

/**
 * Shows a picture and, on confirm, opens url in whatever views it.
 */
class NextDialogFragment : DialogFragment() {
    /**
     * Both URLs are plain fields, read when onCreateDialog runs.
     */
    @JvmField
    var imgUrl: String? = null

    @JvmField
    var url: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // adjustViewBounds makes the view keep the loaded picture's aspect ratio.
        val image = ImageView(requireContext()).apply { adjustViewBounds = true }
        Glide.with(this).load(imgUrl).into(image)
        return AlertDialog.Builder(requireActivity())
            .setView(image)
            .setPositiveButton(R.string.next_confirm) { _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
