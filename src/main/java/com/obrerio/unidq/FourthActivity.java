package com.obrerio.unidq;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class FourthActivity extends AppCompatActivity
{

    IronSourceBannerLayout banner;
    TextView captionss;
    RelativeLayout custombannerlout;
    TextView titlee;

    public FourthActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fourth);
        ((ImageView)findViewById(R.id.backicon)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                finish();
            }
        });
        setbanner();
        setnative();
        captionss = (TextView)findViewById(R.id.caption);
        titlee = (TextView)findViewById(R.id.titlee);
        // Both extras are required. The activity cannot start without an extras bundle, and a
        // missing key leaves the text empty.
        captionss.setText(getIntent().getExtras().getString("caption"));
        titlee.setText(getIntent().getExtras().getString("title"));
    }

    protected void onPause()
    {
        super.onPause();
        // IronSource has to be told about pause and resume so its ads follow this activity's
        // lifecycle.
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
            FrameLayout framelayout = (FrameLayout)findViewById(R.id.native_ad_container);
            AppAdOrganizer.getInstance();
            AppAdOrganizer.loadadmobNativeAd(this, framelayout);
        }
        catch(Exception exception) { }
    }

    private void setbanner()
    {
        // Ad loading errors are swallowed so the screen still opens without the ad.
        try
        {
            FrameLayout framelayout = (FrameLayout)findViewById(R.id.bannerContainer);
            AppAdOrganizer.getInstance().loadadmobBannerAd(this, framelayout);
        }
        catch(Exception exception) { }
    }
}
