/*
 * Shows a fixed run of ten image tiles, each loaded by Glide from the int array of resource ids.
 * Tapping any tile opens the game ads link from AppTimeHandler.appStructureBase with ACTION_VIEW.
 * Every tile opens the same link; position only picks the image.
 */
package com.obrerio.unidq.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrerio.unidq.R;
import com.obrerio.unidq.Tools.AppTimeHandler;

public class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.ViewHolder> {

    Activity context;
    int[] playgame;

    public PlayAdapter(int[] playgame, Activity context) {
        this.context = context;
        this.playgame = playgame;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.categorylistview, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Positions run 0 to 9 from getItemCount, so playgame needs ten entries. A shorter
            // array throws here, and the catch leaves that tile without a new image or click
            // handler.
            Glide.with(context).load(playgame[position]).into(holder.imagethumb);
            holder.cardlout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The link is read at tap time, so a later change in appStructureBase applies
                    // to the next tap.
                    i.setData(Uri.parse(AppTimeHandler.appStructureBase.getGame_ads_link()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);



                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count, independent of playgame.length.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imagethumb;
        public final RelativeLayout cardlout;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);

            imagethumb = view.findViewById(R.id.imagethumb);
            cardlout = view.findViewById(R.id.cardlout);
            title =  view.findViewById(R.id.title);

        }
    }

}
