/*
 * Runs as a coroutine body against the details fragment: it copies the view model's chosen game
 * into the screen's texts, image and two pager adapters, attaches the favourite and play
 * listeners, and then suspends collecting the game's favourite flow. Every step before that
 * collect runs once per launch. updateDate reads the game's raw update text through the fragment's
 * input format and its output format.
 */
package app.calvilix

import api.model.Roblox
import app.favorite.adapter.AchievementAdapter
import app.favorite.adapter.DetailsHeaderItem
import app.viewmodel.HomeViewModel
import com.bumptech.glide.Glide
import com.hexteria.pets.games.R
import com.talmevan.view.fragments.DetailsFragment
import kotlinx.coroutines.CoroutineScope
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * Shows the chosen game on the details screen, wires its favourite and play buttons, then keeps the
 * heart in step with the game's favourite flag.
 */
class DetailsGameCoroutine(private val fragment: DetailsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no chosen game the coroutine ends here and leaves the screen untouched.
        val game = (fragment.viewModel.value as HomeViewModel).chosenGame ?: return
        val binding = fragment.binding
        binding.name.text = game.name
        binding.nameAndAuthor.text = "${game.name} ${fragment.getString(R.string.author, game.creatorName)}"
        binding.description.text = game.description
        // getOrNull gives null instead of throwing when the game has no thumbnails, so Glide gets
        // a null model.
        Glide.with(binding.image).load(game.thumbnails.getOrNull(0)).into(binding.image)
        binding.info.favorite.text = fragment.getString(R.string.info_favorites, DetailsFragment.formatValue(fragment, game.totalFavorited))
        binding.info.online.text = fragment.getString(R.string.info_online, DetailsFragment.formatValue(fragment, game.playersOnline))
        binding.info.visits.text = fragment.getString(R.string.info_visits, DetailsFragment.formatValue(fragment, game.totalVisits))
        binding.info.update.text = fragment.getString(R.string.info_update, updateDate(game))
        (fragment.headerItem.value as DetailsHeaderItem).submitList(game.gamePasses)
        (fragment.overviewAdapter.value as AchievementAdapter).submitList(game.badges)
        binding.favorite.setOnClickListener(ClickHandler(fragment, 0, game))
        binding.playButton.setOnClickListener(NextCheckClickListener(game, fragment))
        // Collecting suspends this coroutine while the flow keeps emitting, so any setup must come
        // before this call. The lambda reads fragment.binding again through safe calls, so a value
        // that arrives after the view is gone changes nothing.
        game.isFavorite.collect { isFavorite ->
            fragment.binding?.favorite?.setImageResource(if (isFavorite) R.drawable.favorite_pink else R.drawable.favorite_grey)
        }
    }

    /**
     * Gives the displayed update date, or the fragment's placeholder when it cannot make one.
     */
    private fun updateDate(game: Roblox): String {
        // The ParsePosition overload returns null on text it cannot read instead of throwing. A
        // null updated and an unreadable one therefore both reach the placeholder branch.
        val date = game.updated?.let { (fragment.dateFormatFrom.value as SimpleDateFormat).parse(it, ParsePosition(0)) }
            ?: return fragment.datePlaceholder.value as String
        return (fragment.dateFormatTo.value as SimpleDateFormat).format(date)
    }
}
