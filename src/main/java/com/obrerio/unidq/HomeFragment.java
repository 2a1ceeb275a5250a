/*
 * Home screen fragment with a start button, a play button, and banner and native ads. The start
 * button builds an Intent for SecondActivity and hands it to AppAdOrganizer.showInterstitial
 * rather than starting it here. The play button opens this app's store page. The start button's
 * visibility comes from AppTimeHandler.appStructureBase, which must be set before this view is
 * created.
 */
package com.obrerio.unidq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.obrerio.unidq.Tools.AppTimeHandler;

public class HomeFragment extends Fragment
{

    String caption;
    RelativeLayout playbtn;
    RelativeLayout startbtn;
    String title;

    public HomeFragment()
    {
    }

    private void setbanner(View view)
    {
        try
        {
            FrameLayout framelayout = view.findViewById(R.id.bannerContainer);
            // Exceptions, such as a missing container, are swallowed so onCreateView still returns
            // its view.
            AppAdOrganizer.getInstance().loadadmobBannerAd(getActivity(), framelayout);
        }
        catch(Exception exception) { }
    }

    private void setnative(View view)
    {
        try
        {
            FrameLayout framelayout = view.findViewById(R.id.native_ad_container);
            // The native ad call is static, so the instance this returns is not used.
            AppAdOrganizer.getInstance();
            AppAdOrganizer.loadadmobNativeAd(getActivity(), framelayout);
        }
        catch(Exception exception) { }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_home, viewgroup, false);
        playbtn = view.findViewById(R.id.playbtn);
        startbtn = view.findViewById(R.id.startbtn);
        startbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), SecondActivity.class);
                // caption and title are reset, but they are never put on the Intent, so
                // SecondActivity gets no extras from this button.
                caption = "";
                title = "";
                AppAdOrganizer.showInterstitial(getActivity(), intent, false, true);
            }
        });
        playbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                try
                {
                    // Opens this app's own store page, built from the package name, for example
                    // "...details?id=com.obrerio.unidq".
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("https://play.google.com/store/apps/details?id=").append(getActivity().getPackageName()).toString()));
                    // With no app able to handle the VIEW Intent, startActivity throws. The
                    // exception is only printed.
                    startActivity(intent);
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        });
        // Only a config value of exactly 1 shows the start button, and 0 or any other number hides
        // it.
        if(AppTimeHandler.appStructureBase.getStartbtn_on_off() != 1)
            startbtn.setVisibility(View.GONE);
        else
            startbtn.setVisibility(View.VISIBLE);
        setbanner(view);
        setnative(view);
        return view;
    }
}
