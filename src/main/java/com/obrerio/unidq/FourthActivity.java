/*
 * Shows a caption and a title taken from the launching Intent, with a back icon that finishes the
 * screen. Banner and native ads are placed in their containers through AppAdOrganizer. IronSource
 * is told of each pause and resume so its state follows the activity.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class FourthActivity extends AppCompatActivity
{

    IronSourceBannerLayout banner;
    TextView caption;
    RelativeLayout custombannerlout;
    TextView title;

    public FourthActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fourth);
        findViewById(R.id.backicon).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                finish();
            }
        });
        // Both ad calls swallow their own exceptions, so the text below is still filled when an ad
        // fails.
        setbanner();
        setnative();
        caption = findViewById(R.id.caption);
        title = findViewById(R.id.titlee);
        // The launching Intent must carry extras, because getExtras returns null when it has none.
        // A missing "caption" or "title" key gives null text.
        caption.setText(getIntent().getExtras().getString("caption"));
        title.setText(getIntent().getExtras().getString("title"));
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

    private void setnative()
    {
        try
        {
            // The native ad goes through a static call, while the banner above goes through
            // getInstance.
            AppAdOrganizer.loadadmobNativeAd(this, findViewById(R.id.native_ad_container));
        }
        catch(Exception exception) { }
    }

    private void setbanner()
    {
        try
        {
            AppAdOrganizer.getInstance().loadadmobBannerAd(this, findViewById(R.id.bannerContainer));
        }
        catch(Exception exception) { }
    }
}
