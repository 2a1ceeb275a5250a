/*
 * Binds a list of game entries into identical rows, each showing a square image, an English title
 * and description, and a background tinted with the entry's vibrant colour. Tapping a row opens
 * the entry's URL in a Custom Tab whose toolbar takes the muted colour. When Chrome is installed
 * the tab is pinned to it; otherwise the system picks a browser. isAppInstalled is the static
 * check behind that choice and can also be called on its own.
 */
package com.obrerio.unidq.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrerio.unidq.GameModel;
import com.obrerio.unidq.R;

import java.util.ArrayList;

public class GameCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int NATIVE_AD_VIEW_TYPE = 2;
    Activity activity;
    /**
     * Held by reference, so changes to the caller's list show after a notify call; positions index
     * straight into it.
     */
    ArrayList<GameModel.games> data;

    public GameCategoryAdapter(Activity activity, ArrayList<GameModel.games> data) {
        this.activity = activity;

        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        return (new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.gamelist, null)));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding, such as Color.parseColor rejecting a colour string,
        // silently ends binding for that row. Fields set before it keep their new values, and the
        // rest keep what a reused holder last showed.
        try {


            ViewHolder myHolder = ((ViewHolder) holder);
            Glide.with(activity).load(data.get(position).getAssets().getSquare()).into(myHolder.imagethumb);
            myHolder.description.setText(data.get(position).getDescription().getEn());
            myHolder.titlegame.setText(data.get(position).getName().getEn());
            myHolder.colorla.setBackgroundColor(Color.parseColor(data.get(position).getColorVibrant()));
            // The listener captures position and reads data again at tap time, so it sees the list
            // as it is then.
            myHolder.cardlout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Both branches build the same Custom Tab; only the first pins it to
                        // Chrome with setPackage.
                        if (isAppInstalled(activity, "com.android.chrome")) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(Color.parseColor(data.get(position).getColorMuted()));
                            builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
                            // The exit animations mirror the start ones, sliding back the way the
                            // tab came in.
                            builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            customTabsIntent.launchUrl(activity, Uri.parse(data.get(position).getUrl()));
                        } else {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(Color.parseColor(data.get(position).getColorMuted()));
                            builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
                            builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            customTabsIntent.launchUrl(activity, Uri.parse(data.get(position).getUrl()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package the PackageManager cannot
     * find, which becomes false; any normal return means true.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, and onCreateViewHolder ignores the type, so every row
        // uses the same layout.
        return DEFAULT_VIEW_TYPE;
    }

    /**
     * Looks up the row's views once when it is created, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imagethumb;
        public final RelativeLayout cardlout, colorla;
        public final TextView description, titlegame;

        public ViewHolder(View view) {
            super(view);

            imagethumb = view.findViewById(R.id.imagethumb);
            cardlout = view.findViewById(R.id.cardlout);
            colorla = view.findViewById(R.id.colorla);
            description = view.findViewById(R.id.description);
            titlegame = view.findViewById(R.id.titlegame);

        }
    }

}
