/*
 * List screen backed by the HomeViewModel held in the activity's ViewModelStore. onCreateView
 * binds the required views by hand into a FavoriteFragmentBinding. onViewCreated hides the ad
 * slot, wires the close button, attaches the lazily built FavoriteAdapter to the RecyclerView and
 * starts FavoriteListCoroutine in the fragment's lifecycle scope. The adapter lives as long as the
 * fragment, so a recreated view gets the same instance.
 */
package com.talmevan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.hexteria.pets.games.R;

import app.favorite.adapter.FavoriteAdapter;

import databinding.AdViewBinding;
import databinding.FavoriteFragmentBinding;

import app.calvilix.FavoriteListCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.ClickListener;

import app.viewmodel.HomeViewModel;

public final class FavoriteFragment extends Fragment {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	public FavoriteFragmentBinding binding;

	public final ViewModelLazy viewModel;

	/**
	 * Created on first read in onViewCreated and then kept; it holds the fragment's lifecycle
	 * scope, which outlives each individual view.
	 */
	public final Lazy adapter;

	public FavoriteFragment() {
		// The view model is shared with the hosting activity
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
		// Being a non-null constant, this makes HomeViewModel.FACTORY the factory, so this screen
		// and DetailsFragment build the view model the same way.
		Function0 factoryProducer = HomeFactoryProducer.INSTANCE;
		viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass,
				new ActivityStoreProducer(this), new ActivityExtrasProducer(this),
				factoryProducer == null ? new ActivityFactoryProducer(this) : factoryProducer);
		adapter = LazyKt.lazy(new AdapterFactory());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each lookup stores its id in i first, so the single exception below names the first view
		// that was missing.
		View view = inflater.inflate(R.layout.fragment_favorite, container, false);
		int i = R.id.adView;
		View adLayout = ViewBindings.findChildViewById(view, i);

		if (adLayout != null) {
			AdViewBinding adView = new AdViewBinding((FrameLayout) adLayout);
			i = R.id.appBar;
			FrameLayout appBar = (FrameLayout) ViewBindings.findChildViewById(view, i);

			if (appBar != null) {
				i = R.id.close;
				ImageButton close = (ImageButton) ViewBindings.findChildViewById(view, i);

				if (close != null) {
					i = R.id.name;
					// name must exist for inflation to succeed but is not passed to the binding.
					TextView name = (TextView) ViewBindings.findChildViewById(view, i);

					if (name != null) {
						i = R.id.recycler;
						RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, i);

						if (recycler != null) {
							ConstraintLayout root = (ConstraintLayout) view;
							// Assigned only after all five lookups succeed.
							binding = new FavoriteFragmentBinding(root, adView, close, recycler);
							return root;
						}
					}
				}
			}
		}
		// Any failed lookup falls through the nested ifs to here.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Runs after onCreateView, so binding is set; the ad slot is hidden each time the view is
		// created.
		binding.adView.root.setVisibility(View.GONE);
		// Code 1 is the same code DetailsFragment passes for its close button.
		ClickListener closeListener = new ClickListener(1, this);
		binding.close.setOnClickListener(closeListener);
		binding.recycler.setAdapter((FavoriteAdapter) adapter.getValue());
		// Started last, after the recycler has its adapter; it runs in the fragment's lifecycle
		// scope, so it is cancelled only when the fragment itself is destroyed.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteListCoroutine(this));
	}

	private final class AdapterFactory extends Lambda implements Function0 {

		AdapterFactory() {
			super(0);
		}

		@Override
		public final Object invoke() {
			FavoriteFragment fragment = FavoriteFragment.this;
			// Passes the fragment's lifecycle scope and an event handler bound to this fragment.
			return new FavoriteAdapter(LifecycleOwnerKt.getLifecycleScope(fragment), new FavoriteEventHandler(fragment));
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
			// requireActivity throws IllegalStateException if the fragment is detached when the
			// view model is first read.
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
