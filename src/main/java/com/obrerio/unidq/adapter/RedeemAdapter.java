/*
 * Feeds a RecyclerView with one row per RedeemResp, inflated from item_redeem. Binding sets the
 * title and has Glide load the option's image from the server's images path into the row. Taps are
 * reported through the public onItemClickListener field, which callers assign after construction.
 * While that field is null, taps do nothing.
 */
package com.obrerio.unidq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrerio.unidq.R;
import com.obrerio.unidq.modal.RedeemResp;
import com.obrerio.unidq.services.WebApi;
import com.obrerio.unidq.util.OnItemClickListener;

import java.util.List;

/**
 * The redeem options: each row shows the option's title and image; a tap goes to
 * onItemClickListener with the row's position.
 */
public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {

    public Context context;
    public List<RedeemResp> list;
    /**
     * Read at tap time, so it can be assigned or replaced after rows are bound.
     */
    public OnItemClickListener onItemClickListener;

    public RedeemAdapter(Context context, List<RedeemResp> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_redeem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedeemResp item = list.get(position);
        holder.title.setText(item.getTitle());
        // The URL is BASE_URL followed by "images/" and the item's image name, so an image a.png
        // loads from BASE_URL + "images/a.png". Glide ties the request to the given context.
        Glide.with(context).load(WebApi.Api.BASE_URL + "images/" + item.getImage()).into(holder.image);
        // Each bind sets a fresh listener, replacing the one left from the item the recycled row
        // showed before.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows later moves of the row. It can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.redeem_image);
            title = itemView.findViewById(R.id.redeem_title);
        }
    }
}
