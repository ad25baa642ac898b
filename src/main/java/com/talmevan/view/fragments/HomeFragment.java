/*
 * Shows the home screen. onCreateView inflates fragment_home, checks that the required child views
 * exist and keeps them in a HomeBinding while the view lives. onViewCreated then hides the ad
 * container, wires the favorite and more buttons, attaches a lazily built HomeAdapter and launches
 * HomeViewCreatedLambda on the fragment's lifecycle scope. The HomeViewModel lazy reads the
 * activity's ViewModelStore, so this fragment and RecommendationFragment in the same activity
 * share one HomeViewModel instance. onViewCreated relies on onCreateView having set the binding
 * first.
 */
package com.talmevan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.favorite.adapter.HomeAdapter;
import app.calvilix.HomeViewCreatedLambda;
import app.viewmodel.HomeViewModel;
import com.hexteria.pets.games.R;
import databinding.AdViewBinding;
import databinding.HomeBinding;
import handlers.MoreSelectHandler;
import internal.ObjectChecks;
import listeners.FavoriteSelectHandler;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeFragment extends Fragment {
    public static final int DEFAULT_INDEX;

    /**
     * Set only between onCreateView and onDestroyView(), and null outside that window. Every use re-reads it
     * and checks it for null.
     */
    public HomeBinding binding;
    /**
     * Resolved on the first getValue(). That call needs the fragment attached, because the store
     * and extras producers call requireActivity().
     */
    public final ViewModelLazy viewModel;
    public final Lazy adapter;

    static {
        DEFAULT_INDEX = 0;
    }

    public HomeFragment() {
        // The class selects the key under which the activity's store keeps the instance, so every
        // fragment asking for HomeViewModel from that store gets the same object.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        HomeFragment$StoreProducer storeProducer = new HomeFragment$StoreProducer(this);
        HomeFragment$FactoryProducer factoryProducer = new HomeFragment$FactoryProducer(this);
        Function0 initializer = HomeFragment$ViewModelInitializer.INSTANCE;
        // Falls back to the activity's default factory when no initializer is set
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer,
                initializer == null ? new HomeFragment$DefaultFactoryProducer(this) : initializer);

        // Lazy, so the adapter and its lifecycle-scoped callbacks are built on first use in onViewCreated,
        // after the fragment has a lifecycle owner.
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // id always holds the view being looked up, so a failed lookup names that view. Example:
        // with moreButton absent, the chain stops at id = R.id.moreButton and the exception names
        // it.
        int id = R.id.adView;
        View adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            AdViewBinding adContainer = new AdViewBinding((FrameLayout) adView);

            id = R.id.appBar;
            // appBar must be present, but the binding does not keep it.
            FrameLayout appBarLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appBar);
            if (appBarLayout != null) {
                id = R.id.favoriteButton;
                LinearLayout favoriteButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.favoriteButton);
                if (favoriteButton != null) {
                    id = R.id.moreButton;
                    LinearLayout moreButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreButton);
                    if (moreButton != null) {
                        id = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                        if (recycler != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new HomeBinding(root, adContainer, favoriteButton, moreButton, recycler);
                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id that was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack. The binding is
        // therefore dropped with the view and rebuilt by the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("view", view);
        HomeBinding homeBinding = binding;
        ObjectChecks.checkNotNull(homeBinding);
        // The ad container is hidden again each time a view is created, whatever the layout sets.
        homeBinding.adView.root.setVisibility(View.GONE);

        homeBinding = binding;
        ObjectChecks.checkNotNull(homeBinding);
        // Both listeners receive this fragment itself, not the binding, so they reach the fragment
        // that owns the current view.
        homeBinding.favoriteButton.setOnClickListener(new FavoriteSelectHandler(1, this));
        homeBinding = binding;
        ObjectChecks.checkNotNull(homeBinding);
        homeBinding.moreButton.setOnClickListener(new MoreSelectHandler(2, this));

        homeBinding = binding;
        ObjectChecks.checkNotNull(homeBinding);
        RecyclerView recycler = homeBinding.recycler;
        // The lazy adapter is built only once, so a recreated view gets the same HomeAdapter
        // instance.
        recycler.setAdapter((HomeAdapter) adapter.getValue());

        // The job is launched on the fragment's lifecycle scope, not the view's, so it is
        // cancelled when the fragment is destroyed rather than in onDestroyView. Each
        // onViewCreated starts another job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeViewCreatedLambda(this));
    }

    private final class AdapterInitializer extends Lambda implements Function0 {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final HomeAdapter invoke() {
            // The adapter receives the fragment's lifecycle scope and a HomeEventHandler, which
            // launches HomeNavigationCoroutine for each Roblox item passed to it.
            return new HomeAdapter(LifecycleOwnerKt.getLifecycleScope(HomeFragment.this), new HomeEventHandler(HomeFragment.this));
        }
    }
}
