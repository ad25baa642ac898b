/*
 * Shows a recycler of RecommendationAdapter items. onCreateView inflates fragment_recommendation,
 * requires four child views and keeps the root, close button and recycler in a
 * RecommendationBinding. onViewCreated wires the close button to ReviewClickListener, attaches a
 * lazily built adapter and launches RecommendationViewCreatedLambda on the fragment's lifecycle
 * scope. HomeViewModel is resolved from the activity's ViewModelStore with HomeViewModel.FACTORY,
 * the same class and store HomeFragment uses, so both fragments get one instance within an
 * activity.
 */
package com.talmevan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.favorite.adapter.RecommendationAdapter;
import app.calvilix.RecommendationViewCreatedLambda;
import app.calvilix.ReviewClickListener;
import app.viewmodel.HomeViewModel;
import com.hexteria.pets.games.R;
import databinding.RecommendationBinding;
import internal.ObjectChecks;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecommendationFragment extends Fragment {
    public static final int DEFAULT_INDEX;

    /**
     * Valid only between onCreateView and onDestroyView().
     */
    public RecommendationBinding binding;
    /**
     * Resolved on the first getValue(), which requires the fragment attached because the producers
     * call requireActivity().
     */
    public final ViewModelLazy viewModel;
    public final Lazy adapter;

    static {
        DEFAULT_INDEX = 0;
    }

    public RecommendationFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        RecommendationFragment$StoreProducer storeProducer = new RecommendationFragment$StoreProducer(this);
        RecommendationFragment$FactoryProducer factoryProducer = new RecommendationFragment$FactoryProducer(this);
        Function0 initializer = RecommendationFragment$ViewModelInitializer.INSTANCE;
        // Falls back to the activity's default factory when no initializer is set
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer,
                initializer == null ? new RecommendationFragment$DefaultFactoryProducer(this) : initializer);

        // Built lazily on first use in onViewCreated, then kept for the fragment's lifetime.
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_recommendation, container, false);

        // id follows the lookup in progress, so the exception names the first view that is
        // missing. Example: with name absent, the chain stops at id = R.id.name.
        int id = R.id.appBar;
        // appBar and name must be present, but the binding does not keep them.
        ConstraintLayout appBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            id = R.id.close;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close);
            if (closeButton != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        binding = new RecommendationBinding(root, closeButton, recycler);
                        return root;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here and set again by the
        // next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("view", view);
        RecommendationBinding recommendationBinding = binding;
        ObjectChecks.checkNotNull(recommendationBinding);
        // The close listener receives this fragment itself, so it acts on the fragment that owns
        // the current view.
        recommendationBinding.close.setOnClickListener(
                new ReviewClickListener(0, this));

        recommendationBinding = binding;
        ObjectChecks.checkNotNull(recommendationBinding);
        RecyclerView recycler = recommendationBinding.recycler;
        // The lazy adapter is built only once, so a recreated view gets the same
        // RecommendationAdapter instance.
        recycler.setAdapter((RecommendationAdapter) adapter.getValue());

        // The job is launched on the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed rather than in onDestroyView. Each onViewCreated starts another
        // job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendationViewCreatedLambda(this));
    }

    private final class AdapterInitializer extends Lambda implements Function0 {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final RecommendationAdapter invoke() {
            // The adapter receives a RecommendationDialogHandler, which opens a new
            // NextDialogFragment for each RecommendationItem passed to it.
            return new RecommendationAdapter(new RecommendationDialogHandler(RecommendationFragment.this));
        }
    }
}
