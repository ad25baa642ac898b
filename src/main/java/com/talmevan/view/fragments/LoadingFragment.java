/*
 * Shows the loading screen. onCreateView inflates fragment_loading, requires six child views and
 * keeps the root, text and progress bar in a LoadingBinding. onViewCreated starts
 * LoadingProgressLambda on the fragment's lifecycle scope and StartProgressLambda on the
 * LoadingViewModel's own scope. The view model comes from the activity's ViewModelStore and is
 * built with LoadingViewModel.FACTORY. close() is the only member here that navigates.
 */
package com.talmevan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.calvilix.LoadingProgressLambda;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.StartProgressLambda;
import com.hexteria.pets.games.R;
import databinding.LoadingBinding;
import internal.ObjectChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadingFragment extends Fragment {
    public static final int DEFAULT_INDEX;

    /**
     * Non-null only between onCreateView and onDestroyView().
     */
    public LoadingBinding binding;
    /**
     * The view model lives in the activity's store, so a later LoadingFragment in the same
     * activity gets the same LoadingViewModel, along with any progress job still running in it.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public LoadingFragment() {
        // Created lazily on first getValue(). That happens in onViewCreated, after attachment.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoadingViewModel.class);
        LoadingFragment$StoreProducer storeProducer = new LoadingFragment$StoreProducer(this);
        LoadingFragment$FactoryProducer factoryProducer = new LoadingFragment$FactoryProducer(this);
        Function0 initializer = LoadingFragment$ViewModelInitializer.INSTANCE;
        // Falls back to the activity's default factory when no initializer is set
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer,
                initializer == null ? new LoadingFragment$DefaultFactoryProducer(this) : initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_loading, container, false);

        // id follows the lookup in progress, so the exception names the first view that is
        // missing. Example: with image absent, the chain stops at id = R.id.image.
        int id = R.id.guideline2;
        // The two guidelines, icon and image must be present, but the binding does not keep them.
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
        if (guideline2 != null) {
            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline3);
            if (guideline3 != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        id = R.id.loadingText;
                        TextView loadingText = (TextView) ViewBindings.findChildViewById(view, R.id.loadingText);
                        if (loadingText != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new LoadingBinding(root, loadingText, progressBar);
                                return root;
                            }
                        }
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
        // The fragment can outlive its view, so the binding is released with the view and set
        // again by the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ObjectChecks.checkParameterNotNull("view", view);
        // This job runs on the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed, unlike the view model job below.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingProgressLambda(this));
        // The first getValue() here creates the view model in the activity's store, or fetches the
        // one already there.
        LoadingViewModel loadingViewModel = (LoadingViewModel) viewModel.getValue();
        // The second job runs in the view model's scope, which outlives this fragment. Each call
        // to onViewCreated starts another progress job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartProgressLambda(loadingViewModel));
    }

    /**
     * Leaves for the home screen; the graph's action takes the loading screen off the back stack.
     */
    public final void close() {
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // NavHostFragment. The action id is resolved from the controller's current destination.
        NavHostFragment.findNavController(this).navigate(R.id.action_loadingFragment_to_SecondFragment);
    }
}
