/*
 * Shows a full-screen house ad before the app's next screen. newIntent stores the caller and
 * callback in static fields and starts the Activity. onCreate picks the next entry from
 * AppTimeHandler.customModel in turn, keeping the position in SharedPreferences, fills the views
 * from it, and wires the banner and button to open the entry's link. Continuing, or having no ad
 * data, ends in closeAd, which opens MainActivity or SecondActivity according to
 * AppTimeHandler.appStructureBase and finishes this screen.
 */
package com.obrerio.unidq.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrerio.unidq.MainActivity;
import com.obrerio.unidq.R;
import com.obrerio.unidq.SecondActivity;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.model.CustomModel;

public class CustomAppOpenAds_Activity extends AppCompatActivity {
    /**
     * Static, so each newIntent call overwrites the value, and the value outlives this Activity
     * instance.
     */
    public static Activity activity;
    public static MyCallback myCallback;
    RatingBar ad_stars;
    /**
     * Index of the entry shown, settled in onCreate and read again by both link listeners.
     */
    private int customcount = 0;
    private TextView btn_call_to_action;
    private ImageView iv_ad_icon;
    private ImageView iv_myapp_logo;
    private LinearLayout ll_continue_app;
    private ImageView media_view;
    private TextView txt_context;
    private TextView txt_download;
    private TextView txt_myapp_name;
    TextView txt_rate;
    private TextView txt_title;

    public static void newIntent(Activity caller, MyCallback callback, CustomModel customModel) {
        activity = caller;
        myCallback = callback;
        // The intent is built from the static field just set, which is the caller.
        caller.startActivity(new Intent(activity, CustomAppOpenAds_Activity.class));
    }

    


    /**
     * Back does nothing, so it never dismisses the ad; the continue view is the in-app way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set only when ad data exists; an empty list still gets the layout before
        // closeAd runs.
        if (AppTimeHandler.customModel != null) {
            setContentView(R.layout.cust_appopen_qureka);
        }
        // Without ad data, or with no entries in it, there is nothing to show, so go straight on
        // to the next screen.
        if (AppTimeHandler.customModel == null || AppTimeHandler.customModel.getCustom_ads_details().isEmpty()) {
            closeAd();
            return;
        }
        // Rotate to the next custom ad, wrapping around at the end of the list.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        customcount = prefs.getInt("count", 0);
        // The count is advanced before display. With 3 entries, stored counts run 0→1→2→0, so a
        // fresh install shows entry 1 first. The list has at least one entry here, so
        // get(customcount) below finds one.
        if (customcount >= AppTimeHandler.customModel.getCustom_ads_details().size() - 1) {
            // A stored value left over from a longer list also meets this test, so the index is
            // reset rather than run past the current list.
            customcount = 0;
            SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
            editor.putInt("count", customcount);
            editor.apply();
        } else {
            customcount = customcount + 1;
            SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
            editor.putInt("count", customcount);
            editor.apply();
        }
        // Views are looked up only after the early return, so the close path never touches them.
        this.ll_continue_app = findViewById(R.id.ll_continue_app);
        this.iv_myapp_logo = findViewById(R.id.iv_myapp_logo);
        this.txt_myapp_name = findViewById(R.id.txt_myapp_name);
        this.media_view = findViewById(R.id.media_view);
        this.txt_title = findViewById(R.id.txt_appname);
        this.iv_ad_icon = findViewById(R.id.iv_ad_icon);
        this.ad_stars = findViewById(R.id.ad_stars);
        this.txt_rate = findViewById(R.id.txt_rate);
        this.txt_download = findViewById(R.id.txt_download);
        this.txt_context = findViewById(R.id.txt_context);
        this.btn_call_to_action = findViewById(R.id.btn_call_to_action);
        this.txt_myapp_name.setText(getString(R.string.app_name));
        this.txt_myapp_name.setVisibility(View.VISIBLE);
        // Every field and both link listeners read the entry at customcount, so the banner, text
        // and link all come from one entry.
        Glide.with(this).load(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getBig_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.media_view);
        this.txt_title.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getAds_title2());
        this.txt_context.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getDescription());
        Glide.with(this).load(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getSmall_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.iv_ad_icon);
        this.btn_call_to_action.setText(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getButton_text());
        this.btn_call_to_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // customcount does not change after onCreate, so a tap opens the link of the entry
                // on screen.
                CustomAppOpenAds_Activity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getClick_link())));
            }
        });
        this.media_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomAppOpenAds_Activity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppTimeHandler.customModel.getCustom_ads_details().get(customcount).getClick_link())));
            }
        });
        this.ll_continue_app.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CustomAppOpenAds_Activity.this.closeAd();
            }
        });
    }




    public void closeAd() {
        // appStructureBase must already be set here, including on the early path from onCreate, or
        // this call throws.
        if (AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the ad screen, so back from the next screen does not return to it.
            finish();
            return;
        }
        startActivity(new Intent(this, SecondActivity.class));
        finish();
    }
}
