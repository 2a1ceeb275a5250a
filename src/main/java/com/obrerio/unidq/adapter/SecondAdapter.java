package com.obrerio.unidq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrerio.unidq.R;
import com.obrerio.unidq.datamodel.AppStructureBase;

import java.util.ArrayList;

/**
 * ListView adapter that shows each app_text title as an image loaded by Glide.
 */
public class SecondAdapter extends ArrayAdapter<AppStructureBase.app_text> implements View.OnClickListener {

    ArrayList<AppStructureBase.app_text> appTexts;
    Context mContext;


    public SecondAdapter(ArrayList<AppStructureBase.app_text> appTexts, Context context) {

        // The list is passed by reference to ArrayAdapter and also kept in appTexts, so both see
        // the same entries.
        super(context, R.layout.secondlistview, appTexts);

        this.appTexts = appTexts;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // First use of a row view: inflate it and store its holder in the view tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.secondlistview, parent, false);

            viewHolder.texttitle = convertView.findViewById(R.id.texttitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every row, new or reused, loads its own entry's image. getTitle() goes straight to
        // Glide, so it must be something Glide can load, such as an image URL.
        Glide.with(mContext).load(appTexts.get(position).getTitle()).into(viewHolder.texttitle);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        getItem(position);
        v.getId();
    }

    private static class ViewHolder {

        TextView category;
        ImageView image;
        ImageView texttitle;
    }
}
