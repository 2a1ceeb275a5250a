/*
 * Startup screen that waits for a network connection, downloads the remote app config into
 * AppTimeHandler.appStructureBase, starts the ad SDKs from it and then picks the next screen.
 * onCreate resets the shared config and custom model, starts Mobile Ads and calls waitForNetwork,
 * which polls until online and then calls fillAppStructureBase. On success that request stores the
 * config, initialises IronSource and Unity Ads, saves the open-ad id, preloads interstitials for
 * each enabled network and calls goToMainScreen. Each route out ends with finish, so the splash
 * screen leaves the back stack.
 */
package com.obrerio.unidq;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.Tools.AD_VIEW_TYPE1;
import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.obrerio.unidq.Tools.AppSocialTools;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.ads.CustomAppOpenAds_Activity;
import com.obrerio.unidq.datamodel.AppStructureBase;
import com.obrerio.unidq.model.CustomModel;
import com.obrerio.unidq.retrofit.ApiiClient;
import com.obrerio.unidq.retrofit.ApiiInterface;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity
{

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity. onDestroy empties its queue.
     */
    private final Handler handler = new Handler();

    public SplashActivity()
    {
    }

    private void fillAppStructureBase()
    {
        try
        {
            // enqueue is asynchronous, and on Android Retrofit delivers these callbacks on the
            // main thread, so they may show toasts and start activities.
            ApiiClient.getClient("https://www.app-config.example").create(ApiiInterface.class).getAppStructure("https://www.app-config.example/panel/unicodefont/adddata1.php").enqueue(new Callback<ResponseBody>() {

                public void onFailure(Call<ResponseBody> call, Throwable throwable)
                {
                    // A failed request only shows a toast. Nothing retries it, so the app stays on
                    // the splash screen.
                    Toast.makeText(SplashActivity.this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        if(response.body() != null)
                        {
                            // The body passes through Html.fromHtml, turning markup and entities
                            // into plain text before Gson parses it.
                            String json = Html.fromHtml(response.body().string()).toString();
                            // Replaces the empty placeholder set in onCreate, and the later
                            // screens read this shared static.
                            AppTimeHandler.appStructureBase = new Gson().fromJson(json, AppStructureBase.class);
                            // The same app id starts IronSource three times: for interstitials,
                            // for banners, and once with no unit list.
                            IronSource.init(SplashActivity.this, AppTimeHandler.appStructureBase.getIron_app_id(), IronSource.AD_UNIT.INTERSTITIAL);
                            IronSource.init(SplashActivity.this, AppTimeHandler.appStructureBase.getIron_app_id(), IronSource.AD_UNIT.BANNER);
                            IronSource.init(SplashActivity.this, AppTimeHandler.appStructureBase.getIron_app_id());
                            // The open-ad id goes under "openid" in the private "MyPREFERENCES"
                            // file. commit writes it synchronously on this thread.
                            SharedPreferences.Editor editor = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE).edit();
                            editor.putString("openid", AppTimeHandler.appStructureBase.getAdmob_open_id());
                            editor.commit();
                            // Unity Ads initialises in the background. Navigation does not wait
                            // for it, and a failure is only logged.
                            UnityAds.initialize(getApplicationContext(), AppTimeHandler.appStructureBase.getUnity_game_id(), new IUnityAdsInitializationListener() {

                                public void onInitializationComplete()
                                {
                                }

                                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityadsinitializationerror, String message)
                                {
                                    Log.e("----error", message);
                                }
                            });
                            // Each network whose flag is exactly 1 preloads its own interstitial.
                            // For example, admob 1, iron 0 and unity 1 give loads for ADMOB1 and
                            // UNITY only.
                            if(AppTimeHandler.appStructureBase.getAdmob_on_off() == 1)
                                AppAdOrganizer.loadInterstitial(SplashActivity.this, AD_VIEW_TYPE1.ADMOB1);
                            if(AppTimeHandler.appStructureBase.getIron_on_off() == 1)
                                AppAdOrganizer.loadInterstitial(SplashActivity.this, AD_VIEW_TYPE1.IRON_SOURCE);
                            if(AppTimeHandler.appStructureBase.getUnity_on_off() == 1)
                                AppAdOrganizer.loadInterstitial(SplashActivity.this, AD_VIEW_TYPE1.UNITY);
                            // Navigation starts as soon as the load calls above return.
                            goToMainScreen(SplashActivity.this);
                        } else
                        {
                            // A null body, as for a non-success status, shows a toast and no
                            // navigation follows.
                            Toast.makeText(SplashActivity.this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    catch(Exception exception)
                    {
                        Toast.makeText(SplashActivity.this, (new StringBuilder()).append(exception.getMessage()).append("2131820573").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }
        catch(Exception exception)
        {
            // Reached only when building or enqueueing the request throws, before any callback can
            // run.
            Toast.makeText(this, R.string.app_bug_txt, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Polls connectivity every two seconds until online or until the screen is destroyed, and
     * shows a long toast on each failed check. Only then is the config requested.
     */
    private void waitForNetwork()
    {
        if(AppSocialTools.isConnected())
        {
            fillAppStructureBase();
        } else
        {
            // retry the connectivity check after two seconds
            Runnable runnable = new Runnable() {

                public void run()
                {
                    waitForNetwork();
                }
            };
            handler.postDelayed(runnable, 2000L);
            try
            {
                Toast.makeText(this, getString(R.string.confirm_network_status), Toast.LENGTH_LONG).show();
            }
            catch(Exception exception) { }
        }
    }

    /**
     * Runs only when the custom ads flag is 1. The next screen is chosen in the callbacks:
     * CustomAppOpenAds_Activity when the custom open ads flag is 1 and parsing succeeded,
     * otherwise MainActivity when the start screen flag is 1, otherwise SecondActivity.
     */
    private void getCustomData()
    {
        try
        {
            // The request URL is the config's custom link with the package name appended. For
            // example, a link ending "?pkg=" gives "...?pkg=com.obrerio.unidq".
            ApiiClient.getClient("https://www.app-config.example").create(ApiiInterface.class).getAppStructure((new StringBuilder()).append(AppTimeHandler.appStructureBase.getCustom_link()).append(getPackageName()).toString()).enqueue(new Callback<ResponseBody>() {

                // Every failure path here falls back to the same start-screen choice as
                // nextScreen.
                public void onFailure(Call<ResponseBody> call, Throwable throwable)
                {
                    // Shows the failure message, then continues to the start screen exactly as if
                    // custom data were off.
                    Toast.makeText(SplashActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
                    {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else
                    {
                        Intent intent1 = new Intent(SplashActivity.this, SecondActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        // Without a body no model is parsed, so the custom open ad screen is
                        // skipped. AppTimeHandler.customModel keeps the empty instance set in
                        // onCreate.
                        if(response.body() != null)
                        {
                            String json = Html.fromHtml(response.body().string()).toString();
                            // Stored in the shared static where the next screen can read it.
                            AppTimeHandler.customModel = new Gson().fromJson(json, CustomModel.class);
                            // The custom open ad screen takes priority. For example, with custom
                            // open ads 1 and start screen 1, CustomAppOpenAds_Activity opens, not
                            // MainActivity.
                            if(AppTimeHandler.appStructureBase.getCustom_open_ads_on_off() == 1)
                            {
                                Intent intent = new Intent(SplashActivity.this, CustomAppOpenAds_Activity.class);
                                startActivity(intent);
                                finish();
                            } else
                            if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
                            {
                                Intent intent1 = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent1);
                                finish();
                            } else
                            {
                                Intent intent2 = new Intent(SplashActivity.this, SecondActivity.class);
                                startActivity(intent2);
                                finish();
                            }
                        } else
                        if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
                        {
                            Intent intent3 = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent3);
                            finish();
                        } else
                        {
                            Intent intent4 = new Intent(SplashActivity.this, SecondActivity.class);
                            startActivity(intent4);
                            finish();
                        }
                        return;
                    }
                    catch(Exception exception)
                    {
                        // Reading or parsing the body failed, and customModel is unchanged if Gson
                        // threw before the assignment.
                        if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
                        {
                            Intent intent5 = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent5);
                            finish();
                        } else
                        {
                            Intent intent6 = new Intent(SplashActivity.this, SecondActivity.class);
                            startActivity(intent6);
                            finish();
                        }
                    }
                }
            });
            return;
        }
        catch(Exception exception)
        {
            // The request could not even be built or enqueued, and the same start-screen fallback
            // applies.
            if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
            {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else
            {
                Intent intent1 = new Intent(SplashActivity.this, SecondActivity.class);
                startActivity(intent1);
                finish();
            }
        }
    }

    /**
     * With the custom ads flag at 1 the choice moves into getCustomData's callbacks, and otherwise
     * a screen starts at once. For example, custom ads 0 and start screen 2 open SecondActivity,
     * because only exactly 1 selects MainActivity.
     */
    private void nextScreen()
    {
        if(AppTimeHandler.appStructureBase.getCustom_ads_on_off() == 1)
            getCustomData();
        else
        if(AppTimeHandler.appStructureBase.getStartscreen_on_off() == 1)
        {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else
        {
            Intent intent1 = new Intent(this, SecondActivity.class);
            startActivity(intent1);
            finish();
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Fresh empty objects replace anything an earlier launch left in these statics within the
        // same process, so nothing reads stale config before the download finishes.
        AppTimeHandler.appStructureBase = new AppStructureBase();
        AppTimeHandler.customModel = new CustomModel();
        // AdMob is initialised here, ahead of the config download that later preloads its
        // interstitial.
        MobileAds.initialize(this);
        // Starts the chain: wait for a connection, then fetch the config, then navigate.
        waitForNetwork();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        // The null token removes every pending callback and message, which stops a queued
        // waitForNetwork retry after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void goToMainScreen(Activity activity)
    {
        try
        {
            // An exception thrown synchronously by nextScreen, such as one from reading the
            // config, becomes a long toast and the splash screen stays.
            nextScreen();
        }
        catch(Exception exception)
        {
            try
            {
                Toast.makeText(this, "Try Again later", Toast.LENGTH_LONG).show();
            }
            catch(Exception exception1) { }
        }
    }
}
