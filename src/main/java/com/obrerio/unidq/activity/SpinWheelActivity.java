/*
 * Runs a spin-the-wheel reward screen where each spin is gated by an interstitial ad and confirmed
 * by the server. Opening the screen sends a "gamef" request through the spin endpoint, stores the
 * returned balance, points and click-task flag, and starts a cooldown. A tap then either shows an
 * ad or, once adCompleted is set, sends another "gamef" request and rotates the wheel, whose
 * arrival calls claimReward to send "gamec". Shared fields coordinate the flow: timeUp blocks play
 * and back while the cooldown runs, and the static Fun.points and Fun.clickTask carry server state
 * between requests. The ad network string from Const.adConfig picks the banner, interstitial-load
 * and interstitial-show paths, and the cooldown's remaining seconds are saved under "count" so
 * onResume can restart it.
 */
package com.obrerio.unidq.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.R;
import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;
import com.obrerio.unidq.databinding.ActivityGameBinding;
import com.obrerio.unidq.databinding.LayoutClickBinding;
import com.obrerio.unidq.modal.SpinResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the LevelPlay interstitial listener so loadInterstitial can register this activity
 * itself with IronSource; the overrides near the end of the class receive those callbacks.
 */
public class SpinWheelActivity extends AppCompatActivity implements LevelPlayInterstitialListener {

    public ActivityGameBinding binding;
    public SpinWheelActivity context;
    public static final int NO_VALUE = 0;
    public Pref prefs;
    public AlertDialog loadingDialog;
    /**
     * True only while no cooldown is running: every countdown tick clears it and onFinish sets it
     * again, and both the play tap and onBackPressed check it.
     */
    public boolean timeUp=true;
    /**
     * Set only when the 20-second timer in startAdTimer finishes; spinWheel clears it before its
     * server request, so one completed click-task ad pays for one spin.
     */
    public boolean adCompleted = false;
    /**
     * Holds whichever post-click timer was started last; onDestroy cancels it, and onResume
     * cancels it and drops it when the click task is unfinished.
     */
    public CountDownTimer adTimer;
    public InterstitialAd fbInterstitial;
    /**
     * Stays null until a google_adx load succeeds, and is set back to null on load failure or
     * after the ad is dismissed, so a null check tells whether an ad is ready.
     */
    public AdManagerInterstitialAd adxInterstitial;
    public LuckyWheel wheel;
    public String gameId;
    /**
     * Counts claim responses that threw while being read; it is reset to 0 only after a successful
     * claim.
     */
    public int retryCount = 0;
    public AlertDialog clickDialog;
    public LayoutClickBinding clickBinding;
    public IronSourceBannerLayout ironBanner;
    /**
     * Cooldown length in seconds, passed to startCountdown after the opening request and after
     * each successful claim.
     */
    public int countdownSeconds ;
    /**
     * onResume tests this for null so it does not start a second countdown in an instance that
     * already has one.
     */
    public CountDownTimer waitTimer;
    /**
     * Wheel slots; spinWheel picks an index in 0 to size minus 1 from this list, so adding or
     * removing slots changes the range of the random target.
     */
    public final ArrayList <WheelItem> items = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameBinding.inflate(getLayoutInflater());

        // Window setup runs before setContentView, which attaches the inflated binding root.
        Fun.setupWindow(this);
        setContentView(binding.getRoot());

        context = this;
        Fun.runChecks(context);
        prefs = new Pref(context);
        // One loading dialog is shared by every network call and the ad-wait path; dismissLoading
        // closes it.
        loadingDialog = Fun.createLoadingDialog(context);

        // With 3, startCountdown builds a 3000 ms timer that ticks once per second.
        countdownSeconds = 3;  // Change the timer from here

        wheel = binding.wheel ;

        // Eight slots alternating two colors, each drawn with the logo bitmap; labels repeat (for
        // example "12" appears three times), and the landing slot's label is never sent, because
        // claimReward takes points from the server response.
        items.add(new WheelItem(getColor(R.color.dark_blue), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "12"));
        items.add(new WheelItem(getColor(R.color.dark_green), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "13"));
        items.add(new WheelItem(getColor(R.color.dark_blue), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "11"));
        items.add(new WheelItem(getColor(R.color.dark_green), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "14"));
        items.add(new WheelItem(getColor(R.color.dark_blue), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "11"));
        items.add(new WheelItem(getColor(R.color.dark_green), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "12"));
        items.add(new WheelItem(getColor(R.color.dark_blue), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "15"));
        items.add(new WheelItem(getColor(R.color.dark_green), BitmapFactory.decodeResource(getResources(), R.drawable.logo), "12"));

        // set data on the wheel
        wheel.addWheelItems(items);


        clickBinding = LayoutClickBinding.inflate(getLayoutInflater());
        // The click dialog is built once here from its own inflated binding.
        clickDialog = Fun.createClickDialog(context,clickBinding);

        // Banner network choice: "fb" and "google_adx" have their own branches, and any other
        // value falls to IronSource.
        if (Const.adConfig.isBannerEnabled()) {
            if (Const.adConfig.getAdNetwork().equals("fb")) {
                AdView adView = new AdView(context, Const.adConfig.getBannerId(), AdSize.BANNER_HEIGHT_50);
                binding.banner.bannerContainer.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // The container is hidden when the fb banner fails and shown only after it
                        // loads.
                        binding.banner.bannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        binding.banner.bannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());
            } else if (Const.adConfig.getAdNetwork().equals("google_adx")) {

                // On google_adx the banner id is loaded as a native ad and rendered into
                // adTemplate, whose visibility follows load success or failure.
                AdLoader adLoader = new AdLoader.Builder(context, Const.adConfig.getBannerId())
                        .forNativeAd(nativeAd -> binding.banner.adTemplate.setNativeAd(nativeAd))
                        .withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                binding.banner.adTemplate.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                binding.banner.adTemplate.setVisibility(View.VISIBLE);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            } else {
                ironBanner = IronSource.createBanner(context, ISBannerSize.BANNER);
                ironBanner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        // The IronSource banner is attached only after it loads; clearing the
                        // container first keeps a later load from stacking a second view.
                        binding.banner.bannerContainer.removeAllViews();
                        binding.banner.bannerContainer.addView(ironBanner);
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdScreenPresented(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdScreenDismissed(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdLeftApplication(AdInfo adInfo) {
                    }
                });
                IronSource.loadBanner(ironBanner);

            }
        }

        // The opening "gamef" request sends the current Fun.points and the saved user id and
        // token; its result, not a tap, starts the first cooldown.
        Call<SpinResponse> spinCall = ApiClient.getRetrofit(context).create(ApiInterface.class)
                .spin(Fun.buildRequest(context, null, "gamef", String.valueOf(Fun.points), prefs.getUserId(), prefs.getToken()));
        spinCall.enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                dismissLoading();

                if (response.isSuccessful()){
                    SpinResponse spinResponse = response.body();

                        if (spinResponse.getStatus() == 1) {

                            prefs.setBalance(spinResponse.getBalance());
                            Fun.points = spinResponse.getPoints();
                            Fun.clickTask = spinResponse.isAdClickTask();

                            // The cooldown starts as soon as the screen is entered, so play stays
                            // disabled for countdownSeconds before the first spin.
                            startCountdown(countdownSeconds);

                             binding.pointsText.setText("" + spinResponse.getPoints());

                        } else {
                            // A non-1 status only shows the server message and starts no
                            // countdown, so timeUp keeps its initial true value.
                            Toast.makeText(context, "" + spinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                } else {
                    Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                Toast.makeText(context, "something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // Preloads an interstitial so the first tap after the cooldown can show it without
        // waiting.
        loadInterstitial();


        binding.playLayout.setOnClickListener(view -> {
            Fun.runChecks(context);
            // Taps during the cooldown are ignored; otherwise spinWheel decides between showing an
            // ad and spinning.
            if (timeUp) {
                spinWheel();
            }

        });


        // The wheel calls claimReward when its rotation reaches the target chosen in spinWheel.
        wheel.setLuckyWheelReachTheTarget(() -> claimReward());


        // The claim button, made visible by onResume in click-task mode, calls spinWheel directly
        // without the timeUp check that the play tap uses.
        binding.claimButton.setOnClickListener(view -> {
            spinWheel();
        });

    }

    /**
     * Reverses disablePlayButton and restores the label, and is used wherever a spin or claim path
     * ends without a new countdown.
     */
    public final void resetPlayButton() {
        binding.playText.setText("Play");
        binding.playLayout.setEnabled(true);
        binding.playLayout.setAlpha(1f);
    }

    public final void dismissLoading(){
        // The isShowing check lets every callback call this whether or not the dialog was opened.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Loads an interstitial for the configured network; unlike the banner code, any value other
     * than "ironsource" and "google_adx" falls to the fb branch.
     */
    public final void loadInterstitial(){
        if (Const.adConfig.getAdNetwork().equals("ironsource")) {
            // Registers this activity, so the IronSource results arrive in onAdReady, onAdClosed,
            // onAdClicked and the other overrides below.
            IronSource.setLevelPlayInterstitialListener(this);
            IronSource.loadInterstitial();
        } else if (Const.adConfig.getAdNetwork().equals("google_adx")) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(this, Const.adConfig.getInterstitialId(), adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            // The interstitial reference stays null until an ad is loaded.
                            adxInterstitial = interstitialAd;
                            Log.i("GaneActivity ", "onAdLoaded");

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("GaneActivity ", loadAdError.toString());
                            adxInterstitial = null;
                        }
                    });
        } else {
            // Each call replaces fbInterstitial with a new object before loading it.
            fbInterstitial = new InterstitialAd(context, Const.adConfig.getInterstitialId());
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Outside click-task mode the reward is claimed as soon as the fb ad is
                    // displayed, not when it is dismissed.
                    if (!Fun.clickTask)
                        claimReward();


                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                    System.out.println("ad_clicked_in_ironsourec YES");
                    // A click starts startAdTimer, which does anything only in click-task mode.
                    startAdTimer();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            };

            fbInterstitial.loadAd(
                    fbInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

    }

    /**
     * Shows a loaded interstitial; for fb it shows or returns at once, while the other networks
     * fall back to IronSource and then to one timed retry.
     */
    public final void showInterstitial(){

        if (Const.adConfig.getAdNetwork().equals("fb")) {
            // Check if interstitialAd has been loaded successfully
            if (fbInterstitial == null) {
                return;
            }

            // Show the ad
            fbInterstitial.show();
            
        } else {
            if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                // After the google_adx ad is shown, the return skips the IronSource fallback
                // below.
                if (adxInterstitial != null) {
                    adxInterstitial.show(this);
                    // The callback is attached right after show(); it handles the click, the
                    // dismissal claim and clearing the reference.
                    adxInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            startAdTimer();
                            Log.d("GaneActivity ", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed. Set the ad reference to null so you don't show the ad a second time.
                            if (!Fun.clickTask)
                                claimReward();
                            Log.d("GaneActivity ", "Ad dismissed fullscreen content.");
                            // Clearing the reference makes the next showInterstitial skip
                            // google_adx until loadInterstitial stores a new ad.
                            adxInterstitial = null;

                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("GaneActivity ", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("GaneActivity ", "Ad showed fullscreen content.");
                        }
                    });
                    return;
                }
            }

            // No interstitial ad loaded
            if (IronSource.isInterstitialReady()) {
                // IronSource is tried whenever google_adx has no ad, including when the configured
                // network is "ironsource".
                IronSource.showInterstitial();
            } else {
                // With nothing ready, the loading dialog covers a fresh load and a 5-second wait
                // before one more attempt.
                loadingDialog.show();
                loadInterstitial();
                // 5000 ms with a 1000 ms interval; onTick does nothing, so only onFinish matters.
                new CountDownTimer(5000,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                        if (Const.adConfig.getAdNetwork().equals("fb")) {
                            // Check if interstitialAd has been loaded successfully
                            if (fbInterstitial != null) {
                                fbInterstitial.show();
                            }

                        } else {
                            if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                                if (adxInterstitial != null) {
                                    // Same show-and-callback sequence as the first google_adx
                                    // attempt, now with the ad loaded during the wait.
                                    adxInterstitial.show(context);
                                    adxInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            // Called when a click is recorded for an ad.
                                            startAdTimer();
                                            Log.d("GaneActivity ", "Ad was clicked.");
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when ad is dismissed. Set the ad reference to null so you don't show the ad a second time.
                                            if (!Fun.clickTask)
                                                claimReward();
                                            Log.d("GaneActivity ", "Ad dismissed fullscreen content.");
                                            adxInterstitial = null;

                                        }

                                        @Override
                                        public void onAdImpression() {
                                            // Called when an impression is recorded for an ad.
                                            Log.d("GaneActivity ", "Ad recorded an impression.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when ad is shown.
                                            Log.d("GaneActivity ", "Ad showed fullscreen content.");
                                        }
                                    });
                                    return;
                                }
                            }

                            // No interstitial ad loaded
                            if (IronSource.isInterstitialReady()) {
                                // IronSource is the last option on the retry; if it is not ready
                                // either, the path ends below.
                                IronSource.showInterstitial();
                            } else {
                                // Reloads for the next tap, then re-enables play and tells the
                                // user no ad was available.
                                loadInterstitial();
                                resetPlayButton();
                                Toast.makeText(context, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }.start();

            }
        }
    }

    /**
     * A spin needs a finished click-task ad timer: with adCompleted set, it consumes the flag,
     * disables play and asks the server; without it, it only shows an interstitial.
     */
    private void spinWheel() {
        if (adCompleted) {
            disablePlayButton();
            binding.playText.setText("Loading..");
            // The flag is cleared before the request, so a second tap during the call goes back to
            // the ad path.
            adCompleted = false;
            loadingDialog.show();
            Call<SpinResponse> spinCall = ApiClient.getRetrofit(context).create(ApiInterface.class)
                    .spin(Fun.buildRequest(context, null, "gamef", String.valueOf(Fun.points), prefs.getUserId(), prefs.getToken()));
            spinCall.enqueue(new Callback<SpinResponse>() {
                @Override
                public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                    dismissLoading();

                    if (response.isSuccessful()){

                            SpinResponse spinResponse = response.body();
                            // On status 1 the balance is saved and the wheel rotates; the claim is
                            // then triggered by the wheel's arrival callback set in onCreate.
                            if (spinResponse.getStatus() == 1) {
                                prefs.setBalance(spinResponse.getBalance());
                                // With eight slots, nextInt(8) yields 0 through 7, and that index
                                // is passed to rotateWheelTo.
                                int randomIndex = new Random().nextInt(items.size());
                                wheel.rotateWheelTo(randomIndex);
                            } else {
                                Toast.makeText(context, "" + spinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                    } else {
                        Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show();
                        // An HTTP error re-enables play because no rotation will follow to end the
                        // spin.
                        resetPlayButton();
                    }

                }

                @Override
                public void onFailure(Call<SpinResponse> call, Throwable t) {
                    dismissLoading();
                    resetPlayButton();
                    Toast.makeText(context, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            showInterstitial();
        }
    }

    /**
     * Builds a seconds × 1000 ms timer ticking each second; for 3 this is 3000 ms, and it is
     * stored in waitTimer so onDestroy can cancel it.
     */
    public final void startCountdown( int seconds) {
         waitTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2500 ms left shows and saves 2.
                long secondsLeft = millisUntilFinished / 1000;
                // Each tick saves the remaining seconds under "count" so a recreated activity can
                // resume the cooldown in onResume.
                prefs.saveValue((int) secondsLeft, "count");
                // Update a TextView or other UI element with the remaining time
                binding.playText.setText("Time remaining : " + secondsLeft);
                disablePlayButton();
                // Every tick disables play and clears timeUp, which keeps taps and back navigation
                // blocked for the whole countdown.
                timeUp = false;

            }

            @Override
            public void onFinish() {
                // Writing 0 stops onResume from restarting a countdown that already ended.
                prefs.saveValue(0, "count");
                binding.playText.setText("Play");
                // Each finished cooldown reloads an interstitial for the next tap.
                loadInterstitial();
                timeUp = true;
                resetPlayButton();
            }
        }.start();
     }

    @Override
    protected final void onDestroy() {
        // A new instance restarts the countdown from the saved "count" in onResume.
        if (waitTimer != null)
            waitTimer.cancel();
        if (adTimer != null)
            adTimer.cancel();
        super.onDestroy();
    }

    /**
     * Only playLayout is disabled; the claim button keeps working.
     */
    public final void disablePlayButton() {
        binding.playLayout.setEnabled(false);

        // Optionally, set alpha to make it look disabled
        binding.playLayout.setAlpha(0.7f);
    }

    @Override
    public final void onResume() {

        // Restarts the cooldown only in an instance without its own timer and only when a positive
        // count was saved; a saved 2 gives startCountdown(2).
        if (waitTimer==null && prefs.preferences.getInt("count", 0 )> 0){
            startCountdown(prefs.preferences.getInt("count", 0));
        }

        // In click-task mode the claim button is shown and play is disabled, so spins go through
        // the claim button.
        if (Fun.clickTask){
            binding.claimButton.setVisibility(View.VISIBLE);
            disablePlayButton();
        }

        // Returning in click-task mode before an ad click, with no completed timer, drops any
        // pending timer and reports the task as not completed.
        if (Fun.clickTask && !Fun.adClicked && !adCompleted) {
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            Toast.makeText(context, "Not Completed", Toast.LENGTH_SHORT).show();
        }

        super.onResume();
    }

    /**
     * Called from the fb and google_adx click callbacks; outside click-task mode it does nothing.
     */
    public final void startAdTimer() {
        // Start a countdown timer to track the number of seconds after the ad is clicked
        try {
            if (Fun.clickTask) {
                Fun.adClicked = true;
                // After 20 seconds the timer sets adCompleted, which lets the next spinWheel call
                // reach the server.
                adTimer = new CountDownTimer(20000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        long secondsRemaining = millisUntilFinished / 1000;
                        System.out.println("ads_timer_" + secondsRemaining);
                    }

                    public void onFinish() {
                        adCompleted = true;
                    }
                }.start();
            }
        } catch (Exception e){
            // If the timer cannot be created, adCompleted is left false, so spins stay on the ad
            // path.
            adCompleted = false;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the up arrow, goes through onBackPressed and its cooldown
        // check.
        onBackPressed();
        return true;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        try {
            // Leaving is refused while a cooldown runs; any exception in this check falls back to
            // the default back behaviour.
            if (!timeUp) {
                Toast.makeText(context, "Wait for Time End", Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){
            super.onBackPressed();
        }
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // Called when an ad is ready to be displayed
        System.out.println("ironsource_status onAdReady");
    }

    /**
     * Failures are only logged; showInterstitial checks isInterstitialReady rather than relying on
     * this callback.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        // Called when an ad fails to load
        System.out.println("ironsource_status onAdLoadFailed " + error.getErrorMessage());
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        // Called when an ad is opened
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        // Called when an ad is shown successfully
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Called when an ad fails to show
        System.out.println("ironsource_status onAdShowFailed " + adInfo);
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // An IronSource close claims the reward unless Const.skipClaimOnClose is set; no
        // click-task check is made here.
        if (!Const.skipClaimOnClose)
            claimReward();
    }

    /**
     * The IronSource click path uses its own 30-second timer instead of startAdTimer.
     */
    @Override
    public final void onAdClicked(AdInfo adInfo) {
        System.out.println("ad_clicked_in_ironsourec YES");

        // Called when an ad is clicked
        if (Fun.clickTask) {
            Fun.adClicked = true;
            // Start a countdown timer to track the number of seconds after the ad is clicked
            adTimer = new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {
                    long secondsRemaining = millisUntilFinished / 1000;
                    System.out.println("ads_timer_" + secondsRemaining);
                }

                public void onFinish() {
                    // Finishing sets Const.adClickTimerDone and clears adTimer; it does not set
                    // adCompleted, so it does not unlock spinWheel's server path by itself.
                    Const.adClickTimerDone = true;
                    adTimer = null;
                }
            };
            adTimer.start();
        }
    }


    /**
     * Sends "gamec" with gameId, the current Fun.points and the saved credentials; on status 1 it
     * stores balance, points and the click-task flag, then starts a new cooldown.
     */
    public final void claimReward() {
        loadingDialog.show();
        Call<SpinResponse> claimCall = ApiClient.getRetrofit(context).create(ApiInterface.class)
                .spin(Fun.buildRequest(context, gameId, "gamec", String.valueOf(Fun.points), prefs.getUserId(), prefs.getToken()));
        claimCall.enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                dismissLoading();
                try {
                    // Status 1 within a successful HTTP response is the only success case; any
                    // other response shows the body's message.
                    if (response.isSuccessful() && response.body().getStatus() == 1) {
                        retryCount = 0;
                        prefs.setBalance(response.body().getBalance());
                        Fun.points = response.body().getPoints();
                        Fun.clickTask = response.body().isAdClickTask();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        startCountdown(countdownSeconds);

                    } else {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // The points label is updated from the body on both branches.
                    binding.pointsText.setText("" + response.body().getPoints());

                } catch (Exception e) {
                    // The first exception re-sends the claim once; later ones only re-enable play.
                    // Because retryCount is reset only on success, after two failures (count 2) a
                    // third gives 3 and does not retry.
                    retryCount++;
                    if (retryCount == 1) {
                        claimReward();
                    } else {
                        resetPlayButton();
                    }
                }
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                // A transport failure ends the claim without a countdown, so play is re-enabled
                // directly.
                dismissLoading();
                resetPlayButton();
            }
        });
    }


}
