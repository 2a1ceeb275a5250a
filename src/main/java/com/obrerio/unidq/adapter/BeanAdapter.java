/*
 * Supplies three slider pages, each showing an image loaded by Glide from the int array, and makes
 * every page a tap target that opens an outside link with ACTION_VIEW. The type given to the
 * constructor picks the link: 1 reads the custom ads link, and anything else reads the game ads
 * link, both from AppTimeHandler.appStructureBase. The link is read when the page is tapped, not
 * when it is bound.
 */
package com.obrerio.unidq.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obrerio.unidq.R;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.smarteist.autoimageslider.SliderViewAdapter;

public class BeanAdapter extends SliderViewAdapter<BeanAdapter.SliderAdapterVH> {
    private int[] data;
    private Context context;
    private int type;

    public BeanAdapter(int[] data, Context context, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.beanlistview, null));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // Glide takes each int as a resource id. Positions run 0 to 2 because of getCount, so data
        // needs at least three entries.
        Glide.with(context).load(data[position]).into(viewHolder.image);
        viewHolder.cardView.setOnClickListener(view -> {


            if (type == 1) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(AppTimeHandler.appStructureBase.getCustom_ads_link()));
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if (type == 2) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(AppTimeHandler.appStructureBase.getGame_ads_link()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(AppTimeHandler.appStructureBase.getGame_ads_link()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getCount() {
        // Fixed page count, independent of data.length.
        return 3;
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ImageView image;
        RelativeLayout cardView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }
}
