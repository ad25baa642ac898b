/*
 * Detail screen that shows an item in a two-page ViewPager2 with tabs, backed by the HomeViewModel
 * held in the activity's ViewModelStore. onCreateView binds every required view by hand into a
 * DetailsBinding. onViewCreated then wires the pager, the tab mediator and the close button, and
 * starts DetailsRatingTask and DetailsGameCoroutine in the fragment's lifecycle scope. Adapters,
 * date formats and string patterns are lazy fields that are built on first use and kept for the
 * fragment's lifetime, so a recreated view reuses them; formatValue uses the patterns to turn
 * counts into short text.
 */
package com.talmevan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hexteria.pets.games.R;

import app.favorite.adapter.AchievementAdapter;
import app.favorite.adapter.DetailsAdapter;
import app.favorite.adapter.DetailsHeaderItem;

import databinding.AdViewBinding;
import databinding.DetailsBinding;
import databinding.DetailsInfoBinding;

import app.calvilix.DetailsGameCoroutine;
import app.calvilix.DetailsRatingTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.ClickListener;

import tabs.TabConfigurator;

import app.viewmodel.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public final class DetailsFragment extends Fragment {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Set in onCreateView and cleared in onDestroyView; it is null outside the view's lifetime, so
	 * code that runs after the view is destroyed must not touch it.
	 */
	public DetailsBinding binding;

	/**
	 * Resolves the view model only on first read; the producers below run at that moment, so the
	 * fragment must be attached to an activity then.
	 */
	public final ViewModelLazy viewModel;

	/**
	 * Built by a static factory that holds no reference to the fragment; the same DetailsAdapter
	 * serves the pager each time the view is recreated.
	 */
	public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

	/**
	 * Adapter for the second page; it receives a select handler and a discount formatter that both
	 * hold this fragment.
	 */
	public final Lazy overviewAdapter = LazyKt.lazy(new OverviewAdapterFactory());

	public final Lazy headerItem = LazyKt.lazy(HeaderItemFactory.INSTANCE);

	/**
	 * Both date formats read their pattern from string resources on first use and use
	 * Locale.GERMANY, so they need an attached fragment; SimpleDateFormat is not thread-safe, so
	 * an instance must not be shared across threads at the same time.
	 */
	public final Lazy dateFormatFrom = LazyKt.lazy(new DateFormatFromFactory());

	public final Lazy dateFormatTo = LazyKt.lazy(new DateFormatToFactory());

	public final Lazy datePlaceholder = LazyKt.lazy(new DatePlaceholderFactory());

	/**
	 * Patterns for thousands and millions; formatValue passes each one a single double argument.
	 */
	public final Lazy kFormatPattern = LazyKt.lazy(new KFormatPatternFactory());

	public final Lazy mFormatPattern = LazyKt.lazy(new MFormatPatternFactory());

	public final Lazy rarityFormat = LazyKt.lazy(new RarityFormatFactory());

	public DetailsFragment() {
		// The view model is shared with the hosting activity
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
		// HomeFactoryProducer is a non-null constant, so HomeViewModel.FACTORY, not the activity's
		// default factory, creates the view model.
		Function0 factoryProducer = HomeFactoryProducer.INSTANCE;
		viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass,
				new ActivityStoreProducer(this), new ActivityExtrasProducer(this),
				factoryProducer == null ? new ActivityFactoryProducer(this) : factoryProducer);
	}

	/**
	 * Shortens a count: null gives the placeholder, and values below 1000, negatives included,
	 * print as is. Values below 1,000,000 go to the K pattern divided by 1000, and larger ones go
	 * to the M pattern divided by 1,000,000. For example, 1500 passes 1.5 and 2,500,000 passes
	 * 2.5; the division is done in double, so the fraction survives.
	 */
	public static final String formatValue(DetailsFragment fragment, Long value) {
		String text;
		if (value == null) {
			text = (String) fragment.datePlaceholder.getValue();
			return text;
		} else {
			if (value < 1000L) {
				text = value.toString();
			} else if (value < 1000000L) {
				text = (String) fragment.kFormatPattern.getValue();
				text = String.format(text, Arrays.copyOf(new Object[]{(double) value.longValue() / 1000}, 1));
			} else {
				text = (String) fragment.mFormatPattern.getValue();
				text = String.format(text, Arrays.copyOf(new Object[]{(double) value.longValue() / 1000000}, 1));
			}

			return text;
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates without attaching, then finds each required view in turn; i always holds the id
		// being looked up, so the exception names the first view that was missing.
		View view = inflater.inflate(R.layout.fragment_details, container, false);
		int i = R.id.adView;
		View adLayout = ViewBindings.findChildViewById(view, i);
		if (adLayout != null) {
			AdViewBinding adView = new AdViewBinding((FrameLayout) adLayout);
			i = R.id.appBar;
			// appBar, the button frame and nameBar are only checked for presence and are not kept
			// in the binding.
			FrameLayout appBar = (FrameLayout) ViewBindings.findChildViewById(view, i);
			if (appBar != null) {
				i = R.id.button;
				FrameLayout buttonFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
				if (buttonFrame != null) {
					i = R.id.close;
					ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, i);
					if (closeButton != null) {
						i = R.id.description;
						TextView description = (TextView) ViewBindings.findChildViewById(view, i);
						if (description != null) {
							i = R.id.favorite;
							ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(view, i);
							if (favoriteButton != null) {
								i = R.id.image;
								ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
								if (image != null) {
									i = R.id.info;
									View infoView = ViewBindings.findChildViewById(view, i);
									if (infoView != null) {
										// Views of the included info layout are looked up and reported against it
										int infoId = R.id.favorite;
										// R.id.favorite is looked up again here, this time as a
										// TextView under infoView, while the earlier lookup cast
										// it to an ImageButton under the root.
										TextView favorites = (TextView) ViewBindings.findChildViewById(infoView, infoId);
										if (favorites != null) {
											infoId = R.id.online;
											TextView online = (TextView) ViewBindings.findChildViewById(infoView, infoId);
											if (online != null) {
												infoId = R.id.update;
												TextView update = (TextView) ViewBindings.findChildViewById(infoView, infoId);
												if (update != null) {
													infoId = R.id.visits;
													TextView visits = (TextView) ViewBindings.findChildViewById(infoView, infoId);
													if (visits != null) {
														ConstraintLayout infoRoot = (ConstraintLayout) infoView;
														DetailsInfoBinding infoBinding = new DetailsInfoBinding(favorites, online, update, visits);
														i = R.id.name;
														TextView name = (TextView) ViewBindings.findChildViewById(view, i);
														if (name != null) {
															i = R.id.nameAndAuthor;
															TextView nameAndAuthor = (TextView) ViewBindings.findChildViewById(view, i);
															if (nameAndAuthor != null) {
																i = R.id.nameBar;
																FrameLayout nameBar = (FrameLayout) ViewBindings.findChildViewById(view, i);
																if (nameBar != null) {
																	i = R.id.pager;
																	ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, i);
																	if (pager != null) {
																		i = R.id.playButton;
																		TextView playButton = (TextView) ViewBindings.findChildViewById(view, i);
																		if (playButton != null) {
																			i = R.id.tabLayout;
																			TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
																			if (tabLayout != null) {
																				ConstraintLayout root = (ConstraintLayout) view;
																				// Assigned only after every lookup succeeds, so a
																				// failed inflate leaves binding unchanged.
																				binding = new DetailsBinding(root, adView, closeButton, description, favoriteButton, image, infoBinding, name, nameAndAuthor, pager, playButton, tabLayout);
																				return root;
																			}
																		}
																	}
																}
															}
														}
														// Reached when any lookup from name through
														// tabLayout fails; i names that view.
														throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
													}
												}
											}
										}
										throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(infoId)));
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when a lookup before the info layout fails, or when the info layout itself is
		// absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references so the fragment does not hold the destroyed view hierarchy.
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		binding.adView.root.setVisibility(View.GONE);
		// Starts before the pager and tabs are wired; because it runs in the fragment's lifecycle
		// scope, it is cancelled when the fragment is destroyed, not when only its view is.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsRatingTask(this, null));
		binding.pager.setAdapter((DetailsAdapter) this.adapter.getValue());
		((DetailsAdapter) this.adapter.getValue()).submitList(CollectionsKt.listOf(new ListAdapter[]{(DetailsHeaderItem) this.headerItem.getValue(), (AchievementAdapter) this.overviewAdapter.getValue()}));
		TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, new TabConfigurator(this));
		// attach must come after the pager has an adapter, because TabLayoutMediator throws
		// IllegalStateException otherwise; it then creates one tab per page.
		mediator.attach();
		// ClickListener gets the code 1 and this fragment; FavoriteFragment wires its close button
		// the same way.
		binding.close.setOnClickListener(new ClickListener(1, this));
		// Launched in the fragment's lifecycle scope after the binding is fully wired, so the
		// coroutine can use the pager and tabs.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsGameCoroutine(this));
	}

	private static final class AdapterFactory extends Lambda implements Function0 {

		static final AdapterFactory INSTANCE = new AdapterFactory();

		@Override
		public final Object invoke() {
			return new DetailsAdapter();
		}

		AdapterFactory() {
			super(0);
		}

	}

	private static final class HeaderItemFactory extends Lambda implements Function0 {

		static final HeaderItemFactory INSTANCE = new HeaderItemFactory();

		@Override
		public final Object invoke() {
			return new DetailsHeaderItem();
		}

		HeaderItemFactory() {
			super(0);
		}

	}
	
	private final class OverviewAdapterFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return new AchievementAdapter(new DetailsSelectHandler(DetailsFragment.this), new DiscountPercentFormatter(DetailsFragment.this));
		}

		OverviewAdapterFactory() {
			super(0);
		}

	}
	
	private final class DateFormatFromFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return new SimpleDateFormat(DetailsFragment.this.getString(R.string.date_formatter_pattern_from), Locale.GERMANY);
		}

		DateFormatFromFactory() {
			super(0);
		}

	}
	
	private final class DateFormatToFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return new SimpleDateFormat(DetailsFragment.this.getString(R.string.date_formatter_patterm_to), Locale.GERMANY);
		}

		DateFormatToFactory() {
			super(0);
		}

	}
	
	private final class DatePlaceholderFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return DetailsFragment.this.getString(R.string.date_place_holder);
		}

		DatePlaceholderFactory() {
			super(0);
		}

	}
	
	private final class KFormatPatternFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return DetailsFragment.this.getString(R.string.value_formatt_pattern_K);
		}

		KFormatPatternFactory() {
			super(0);
		}

	}
	
	private final class MFormatPatternFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return DetailsFragment.this.getString(R.string.value_formatt_pattern_M);
		}

		MFormatPatternFactory() {
			super(0);
		}

	}

	private final class RarityFormatFactory extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return DetailsFragment.this.getString(R.string.rarity_text_format);
		}

		RarityFormatFactory() {
			super(0);
		}

	}

	private static final class ActivityStoreProducer extends Lambda implements Function0 {

		private final Fragment fragment;

		ActivityStoreProducer(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			// requireActivity throws IllegalStateException if the fragment is not attached when
			// the view model is first read.
			return fragment.requireActivity().getViewModelStore();
		}

	}

	private static final class ActivityExtrasProducer extends Lambda implements Function0 {

		private final Fragment fragment;

		ActivityExtrasProducer(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			return fragment.requireActivity().getDefaultViewModelCreationExtras();
		}

	}

	private static final class ActivityFactoryProducer extends Lambda implements Function0 {

		private final Fragment fragment;

		ActivityFactoryProducer(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			return fragment.requireActivity().getDefaultViewModelProviderFactory();
		}

	}

	private static final class HomeFactoryProducer extends Lambda implements Function0 {

		static final HomeFactoryProducer INSTANCE = new HomeFactoryProducer();

		HomeFactoryProducer() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return HomeViewModel.FACTORY;
		}

	}
	
}
