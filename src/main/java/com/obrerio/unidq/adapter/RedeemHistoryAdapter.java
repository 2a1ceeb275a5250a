/*
 * Fills a RecyclerView with one row per RedeemHistoryResp. onCreateViewHolder inflates
 * item_redeem_history, and the holder resolves its five text views once. onBindViewHolder writes
 * the title, the user detail, a minus-prefixed amount, the status and the date. getItemCount
 * reports the held list's size, which bounds the positions that binding is asked for.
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
import com.obrerio.unidq.modal.RedeemHistoryResp;

import java.util.List;

/**
 * The user's redeem history: a row per redeem with the option, the detail given, the cost, the
 * status and the date.
 */
public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept by reference, so changes to this list show up only when the RecyclerView rebinds.
     */
    public List<RedeemHistoryResp> list;

    public RedeemHistoryAdapter(Context context, List<RedeemHistoryResp> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_redeem_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedeemHistoryResp item = list.get(position);
        holder.title.setText(item.getTitle());
        // This is the detail the user supplied with the redeem, shown as returned in the response.
        holder.detail.setText(item.getUserdetail());
        // The minus sign marks a spend, so 200 displays as -200. HistoryAdapter prefixes credits
        // with a plus sign instead.
        holder.amount.setText("-" + item.getAmount());
        // The status string from the response is shown verbatim, with no mapping to other text.
        holder.status.setText(item.getStatus());
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView detail;
        public final TextView amount;
        public final TextView status;
        public final TextView date;

        /**
         * All five views are resolved here once, so binding only sets text on stored references.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.redeem_history_title);
            detail = itemView.findViewById(R.id.redeem_history_detail);
            amount = itemView.findViewById(R.id.redeem_history_amount);
            status = itemView.findViewById(R.id.redeem_history_status);
            date = itemView.findViewById(R.id.redeem_history_date);
        }
    }
}
