/*
 * Shows a vertical list in which every item is itself a ListAdapter. Each row is a RecyclerView
 * that displays that inner adapter, which gives nested lists. NestedAdapterDiffCallback compares
 * those inner adapters.
 */
package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hexteria.pets.games.R;

import databinding.FragmentDetailsRecyclerBinding;

public final class DetailsAdapter extends ListAdapter {

    public DetailsAdapter() {
        super(NestedAdapterDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fragment_details_recycler, parent, false);
        if (itemView == null) {
            throw new NullPointerException("rootView");
        }

        // The inflated layout's root must be a RecyclerView, because the binding takes it
        // directly.
        return new DetailsViewHolder(new FragmentDetailsRecyclerBinding((RecyclerView) itemView));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailsViewHolder bindingHolder = (DetailsViewHolder) holder;
        ListAdapter eventsItem = (ListAdapter) getItem(position);

        RecyclerView recyclerView = bindingHolder.binding.root;
        // When a holder is reused for another position, setting the adapter here replaces the
        // inner adapter from its previous row.
        recyclerView.setAdapter(eventsItem);
    }


}
