/*
 * Turns a list of ListElement into RecyclerView rows: onCreateViewHolder inflates the list_element
 * layout, the ViewHolder looks up its three TextViews once, and onBindViewHolder hands the element
 * at a position to bindData, which fills the texts and sets the row's click listener. Size and
 * positions are always read from the list passed to the constructor.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Expressions;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvazo.aftereffectsexpressionsapplite.R;

import java.util.List;

/**
 * Shows one row per ListElement (name in its colour, city and status) and hands a tapped row's
 * element to the OnItemClickListener.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    /**
     * The list given to the constructor, kept as is; the adapter never changes it.
     */
    private final List<ListElement> data;
    private final LayoutInflater inflater;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ListElement item);
    }

    public ListAdapter(List<ListElement> itemList, Context context, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.data = itemList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false lets the row's layout parameters resolve against the list
        // without attaching the row, which the RecyclerView adds itself.
        View view = inflater.inflate(R.layout.list_element, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindData(data.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, city, status;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameTextView);
            city = itemView.findViewById(R.id.cityTextView);
            status = itemView.findViewById(R.id.statusTextView);
        }

        void bindData(final ListElement item) {
            name.setText(item.getName());
            // The colour must be a string Color.parseColor accepts, such as "#FFBF00"; any other
            // string makes it throw while the row is bound.
            name.setTextColor(Color.parseColor(item.getColor()));
            city.setText(item.getCity());
            status.setText(item.getStatus());
            // Each bind replaces the row's listener, so a tap reports the element last bound to
            // this row; the listener is called without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
