/*
 * Feeds a RecyclerView with one row per HistoryResp in the list. onCreateViewHolder inflates
 * item_history, and the ViewHolder looks up its three text views once. onBindViewHolder then
 * copies the title, a plus-prefixed amount and the date into them for each position. The list is
 * kept by reference, so getItemCount and binding read whatever it holds when they are called.
 */
package com.obrerio.unidq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerio.unidq.R;
import com.obrerio.unidq.modal.HistoryResp;

import java.util.List;

/**
 * The user's history: a row per credit with its title, amount and date.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public Context context;
    /**
     * Positions asked of this adapter are 0 to list.size() - 1, so the list must not be null.
     */
    public List<HistoryResp> list;

    public HistoryAdapter(Context context, List<HistoryResp> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryResp item = list.get(position);
        holder.title.setText(item.getTitle());
        // The amount gets a leading plus sign, so an amount of 50 displays as +50.
        holder.amount.setText("+" + item.getAmount());
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView amount;
        public final TextView date;

        /**
         * The lookups run once per holder, so each bind reuses these references instead of
         * searching the row again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.history_title);
            amount = itemView.findViewById(R.id.history_amount);
            date = itemView.findViewById(R.id.history_date);
        }
    }
}
