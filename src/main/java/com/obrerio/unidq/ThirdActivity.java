/*
 * Screen with a back icon, banner and native ads, a start button leading to SecondActivity and a
 * play button. The start button hands its Intent to AppAdOrganizer.showInterstitial, first
 * destroying the IronSource banner if the config asks for it. The play button's link and its
 * visibility both come from AppTimeHandler.appStructureBase, which must already be loaded.
 * IronSource is told of each pause and resume.
 */
package com.obrerio.unidq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class ThirdActivity extends AppCompatActivity
{

    IronSourceBannerLayout banner;
    String caption;
    RelativeLayout custombannerlout;
    String nextactivityname;
    RelativeLayout nextLayout;
    RelativeLayout playbtn;
    String title;

    public ThirdActivity()
    {
    }

    private void setbanner()
    {
        try
        {
            AppAdOrganizer.getInstance().loadadmobBannerAd(this, findViewById(R.id.bannerContainer));
        }
        catch(Exception exception) { }
    }

    private void setnative()
    {
        try
        {
            AppAdOrganizer.loadadmobNativeAd(this, findViewById(R.id.native_ad_container));
        }
        catch(Exception exception) { }
    }

    /**
     * Back simply finishes, the same as the back icon.
     */
    public void onBackPressed()
    {
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_third);
        findViewById(R.id.backicon).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                finish();
            }
        });
        // The play button's listener and visibility are set further down, after the ads and start
        // button.
        playbtn = findViewById(R.id.playbtn);
        setbanner();
        setnative();
        // The view with id startbtn is kept as nextLayout and acts as the start button.
        nextLayout = findViewById(R.id.startbtn);
        nextLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                Intent intent = new Intent(ThirdActivity.this, SecondActivity.class);
                // Built from the package name, for example "com.obrerio.unidq" gives
                // "com.obrerio.unidq.SecondActivity".
                nextactivityname = (new StringBuilder()).append(getPackageName()).append(".SecondActivity").toString();
                caption = "";
                title = "";
                // The IronSource banner is destroyed before leaving only when this screen's config
                // flag is exactly 1.
                if(AppTimeHandler.appStructureBase.getIronsource_banner_third_activity() == 1)
                    IronSource.destroyBanner(banner);
                try
                {
                    // Both keys are always present on the Intent, each holding an empty string.
                    intent.putExtra("caption", caption);
                    intent.putExtra("title", title);
                    // The Intent goes to showInterstitial instead of being started here, and any
                    // exception from it is swallowed.
                    AppAdOrganizer.showInterstitial(ThirdActivity.this, intent, false, true);
                }
                catch(Exception exception) { }
            }
        });
        playbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                try
                {
                    // The link from the config is parsed as-is. If no app handles it, the
                    // exception is only printed.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppTimeHandler.appStructureBase.getPlaybtn_link())));
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        });
        // The play button shows only when the config value is exactly 1.
        if(AppTimeHandler.appStructureBase.getPlaybtn_on_off() != 1)
            playbtn.setVisibility(View.GONE);
        else
            playbtn.setVisibility(View.VISIBLE);
    }

    protected void onPause()
    {
        super.onPause();
        // IronSource gets the same pause and resume calls as the activity itself.
        IronSource.onPause(this);
    }

    protected void onResume()
    {
        super.onResume();
        IronSource.onResume(this);
    }
}
