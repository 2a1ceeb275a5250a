/*
 * Runs a cycle of captcha, interstitial ad and server spin claim. onCreate loads a banner and an
 * interstitial for the network named by Const.adConfig, draws a five-letter code and asks the
 * server for the spin count with action "spinf" when Const.spinCount is below 1. A correct code,
 * the back button or the watch button calls showInterstitialAd. When Const.adClickTask is false,
 * closing the ad calls claimSpin (for "fb", displaying it does). A successful "spinc" claim starts
 * startCountdown, which saves the remaining seconds under "count" so onResume can pick the
 * countdown up again. When adClickTask is true, no claim is made here; a click on the ad starts a
 * 30 second timer that sets Const.adTimeCompleted, and onResume drops any click whose timer had
 * not finished.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.databinding.ActivityCaptchaBinding;
import com.obrerio.unidq.databinding.LayoutClickBinding;
import com.obrerio.unidq.modal.SpinResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdListener;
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

import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the interstitial listener only for the "ironsource" network, where loadInterstitial
 * registers it. Its onAdClicked and onAdClosed mirror the handlers that the other networks set
 * inline.
 */
public class CaptchaActivity extends AppCompatActivity implements LevelPlayInterstitialListener {
    private static final String TAG = "CaptchaActivity";
    public ActivityCaptchaBinding binding;
    public Pref pref;
    public CaptchaActivity activity;
    public AlertDialog loadingDialog;
    public String captchaText;
    public CountDownTimer countDownTimer;
    /**
     * The default of 10 is replaced in onCreate by the configured timer and is used as the
     * countdown length after each successful claim.
     */
    public int maxSeconds = 10;
    /**
     * Starts true so the screen can be left before any countdown. Each tick sets it false and
     * onFinish sets it back to true.
     */
    public boolean timerFinished = true;
    /**
     * Set only in the ironsource banner branch of onCreate, so onBackPressed destroys a banner
     * only when one was created.
     */
    public IronSourceBannerLayout bannerLayout;
    public LayoutClickBinding clickBinding;
    public AlertDialog clickDialog;
    /**
     * Filled by the load callback and nulled on load failure and after dismissal, so each loaded
     * ad is shown at most once and a new load is needed for the next show.
     */
    public AdManagerInterstitialAd adxInterstitial;
    public InterstitialAd fbInterstitial;
    /**
     * Non-null only while a 30 second ad-click timer is running. The watch button reads it to
     * refuse another ad until the timer ends.
     */
    public CountDownTimer adTimer = null;
    public final static int initialValue = 0;

    @Override
    public void onBackPressed() {
        try {
            // The screen cannot be left while a countdown runs. Once it is free, the ironsource
            // banner is destroyed before the normal back handling.
            if (!timerFinished) {
                Toast.makeText(activity, "Wait for Time End", Toast.LENGTH_SHORT).show();
            } else {
                if (Const.adConfig.getAdNetwork().equals("ironsource")) {
                    if (bannerLayout != null) {
                        IronSource.destroyBanner(bannerLayout);
                    }
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    /**
     * The order matters. The binding, dialog and Pref must exist before any callback touches them,
     * and the first interstitial load starts before the listeners can ask for a show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptchaBinding.inflate(getLayoutInflater());
        Fun.setupWindow(this);

        setContentView(binding.getRoot());

        activity = this;
        loadingDialog = Fun.createLoadingDialog(activity);
        pref = new Pref(activity);
        // Server-driven countdown length, read once per creation.
        maxSeconds = Const.adConfig.getTimer();

        // The network string picks the banner. "fb" adds an AdView to bannerContainer,
        // "google_adx" loads a native ad and toggles adTemplate, and any other value uses an
        // ironsource banner.
        if(Const.adConfig.isBannerEnabled()) {
            if (Const.adConfig.getAdNetwork().equals("fb")) {
                AdView adView = new AdView(activity, Const.adConfig.getBannerId(), AdSize.BANNER_HEIGHT_50);
                binding.layoutBanner.bannerContainer.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.layoutBanner.bannerContainer.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        binding.layoutBanner.bannerContainer.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {}
                }).build());
            }else if (Const.adConfig.getAdNetwork().equals("google_adx")){

                // Only adTemplate's visibility follows the result here: shown on load, hidden on
                // failure.
                AdLoader adLoader = new AdLoader.Builder(activity, Const.adConfig.getBannerId())
                        .forNativeAd(nativeAd -> {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                binding.layoutBanner.adTemplate.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                binding.layoutBanner.adTemplate.setVisibility(View.VISIBLE);
                            }
                        }).build();
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            } else {
                // The banner view is put in the container only after it loads, and any earlier
                // child is removed so repeated loads don't stack.
                bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        binding.layoutBanner.bannerContainer.removeAllViews();
                        binding.layoutBanner.bannerContainer.addView(bannerLayout);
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
                IronSource.loadBanner(bannerLayout);
            }
        }

//        🔹Initialize and load interstitial
        loadInterstitial();

        // Back shows an interstitial instead of leaving, so the claim rules tied to that ad's
        // close or display apply here too.
        binding.back.setOnClickListener(v -> {
            showInterstitialAd();
        });

        clickBinding = LayoutClickBinding.inflate(getLayoutInflater());
        clickDialog = Fun.createClickDialog(activity, clickBinding);

//        🔹Generate and display captcha
        resetCaptcha();

//        🔹Initial API call to get spin info
        if (Const.spinCount < 1) {
            // The request uses action "spinf" with the cached count, user id and token. On status
            // 1 the spin count and the ad-click flag are stored in Const and displayed. Another
            // status shows the server message. An unsuccessful HTTP response changes nothing.
            Objects.requireNonNull(ApiClient.getRetrofit(activity)).create(ApiInterface.class).spin(Fun.buildRequest(activity, null, "spinf", String.valueOf(Const.spinCount), pref.getUserId(), pref.getToken())).enqueue(new Callback<SpinResponse>() {

                @Override
                public void onFailure(Call<SpinResponse> call, Throwable t) {
                    Toast.makeText(CaptchaActivity.this, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                    if (response.isSuccessful()) {
                        SpinResponse spinResponse = response.body();
                        // A null body makes requireNonNull throw inside the callback.
                        if (Objects.requireNonNull(spinResponse).getStatus() == 1) {
                            Const.spinCount = spinResponse.getSpinCount();
                            Const.adClickTask = spinResponse.isAdClickTask();
                            binding.spinCount.setText(Const.spinCount + "");
                        } else {
                            Toast.makeText(CaptchaActivity.this, spinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else {
            // A count already cached in Const is shown without a server call.
            binding.spinCount.setText(Const.spinCount + "");
        }

//        🔹Validate captcha
        binding.submit.setOnClickListener(v -> {
            // Surrounding spaces are dropped before the exact comparison.
            String userInput = binding.editCaptcha.getText().toString().trim();

            // Comparison is exact and case-sensitive against the lowercase code. A right code
            // shows the interstitial, which disables the button straight after, so only the text
            // change lasts; the claim on its close starts the countdown. A wrong code gets a new one.
            if (userInput.equals(captchaText)) {
                binding.submit.setEnabled(true);
                binding.submit.setAlpha(1F);
                binding.submit.setText("Submit");
                showInterstitialAd();
            } else {
                Toast.makeText(this, "Incorrect Code", Toast.LENGTH_SHORT).show();
                resetCaptcha();
            }
        });

        binding.watchAd.setOnClickListener(v -> {
            // With adClickTask on and adTimer set, a clicked ad is still being timed, so a second
            // ad is refused. With adClickTask off, the timer is never checked.
            if (Const.adClickTask && adTimer != null) {
                Toast.makeText(activity, "Already in ads watching ", Toast.LENGTH_SHORT).show();
            } else {
                showInterstitialAd();
            }
        });
    }

    /**
     * Submit is disabled first. It comes back on only when a claim fails or a countdown ends. For
     * "fb", a loaded ad is shown, and if none is loaded nothing else happens. For "google_adx", a
     * loaded ad is shown and the method returns. Everything else falls through to the ironsource
     * readiness check.
     */
    public void showInterstitialAd() {
        disableSubmit();
        if (Const.adConfig.getAdNetwork().equals("fb")){
            if (fbInterstitial != null){
                fbInterstitial.show();
            }
        } else {
            if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                if (adxInterstitial != null) {
                    adxInterstitial.show(this);
                    // The callback is attached just after show. Dismissal claims only when
                    // adClickTask is off, since the ad-click task is settled by timing the click
                    // instead.
                    adxInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // 30000 ms with 1000 ms ticks. Only reaching onFinish sets
                            // adTimeCompleted, so coming back after about 12 seconds leaves it
                            // false and onResume drops the click.
                            if(Const.adClickTask) {
                                Const.adClicked = true;
                                adTimer = new CountDownTimer(30000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        long secondsRemaining = millisUntilFinished / 1000;
                                        System.out.println("ads_timer_" + secondsRemaining);
                                    }

                                    @Override
                                    public void onFinish() {
                                        Const.adTimeCompleted = true;
                                        adTimer = null;
                                    }
                                }.start();
                            }
                            Log.d(TAG, "Ad was clicked.");

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            if (!Const.adClickTask) {
                            claimSpin();
                            }
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Cleared so the next show needs a fresh load, which startCountdown
                            // requests after a successful claim.
                            adxInterstitial = null;
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                    // Returning skips the ironsource fallback once the adx ad is shown.
                    return;
                }
            }
            // Reached for "ironsource", for any unknown network, and for "google_adx" with nothing
            // loaded.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                // Fallback: show the loading dialog, request a load for the configured network,
                // then retry the whole chain once after 5 seconds.
                loadingDialog.show();
                loadInterstitial();
                new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The dialog may already be gone, so it is dismissed only if still
                        // showing.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (Const.adConfig.getAdNetwork().equals("fb")) {
                            if (fbInterstitial != null) {
                                fbInterstitial.show();
                            }
                        } else {
                            if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                                if (adxInterstitial != null) {
                                    adxInterstitial.show(activity);

                                    // Same click-timer and dismiss-claim handling as the direct
                                    // adx path above.
                                    adxInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            if (Const.adClickTask) {
                                                Const.adClicked = true;
                                                adTimer = new CountDownTimer(30000, 1000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        long secondsRemaining = millisUntilFinished / 1000;
                                                        System.out.println("ads_timer_" + secondsRemaining);
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        Const.adTimeCompleted = true;
                                                        adTimer = null;
                                                    }
                                                }.start();
                                            }
                                            Log.d(TAG, "Ad was clicked.");

                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            if (!Const.adClickTask) {
                                                claimSpin();
                                            }
                                            Log.d(TAG, "Ad dismissed fullscreen content.");
                                            adxInterstitial = null;
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            Log.d(TAG, "Ad recorded an impression.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d(TAG, "Ad showed fullscreen content.");
                                        }
                                    });
                                    return;
                                }
                            }
                            // A second miss gives up with a toast and starts another load for a
                            // later tap. No further timed retry is made.
                            if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            } else {
                                loadInterstitial();
                                Toast.makeText(activity, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts an interrupted countdown only when this instance has none running. For example,
        // a saved "count" of 7 resumes at 7 seconds, while 0 means no countdown was pending.
        if (countDownTimer == null) {
            int count = pref.preferences.getInt("count", 0);
            if (count > 0) {
                startCountdown(pref.preferences.getInt("count", 0));
            }
        }

        // In ad-click mode the submit button is replaced by the watch button and kept disabled on
        // every resume.
        if (Const.adClickTask) {
            binding.watchAd.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.GONE);
            disableSubmit();
        }

        // Returning before the 30 second ad timer has finished counts as not completed. The timer
        // (none in a reopened screen) is cancelled and the click dropped, so adTimeCompleted stays
        // false for this click.
        if (Const.adClickTask && Const.adClicked) {
            if (!Const.adTimeCompleted) {
                if (adTimer != null) {
                    adTimer.cancel();
                    adTimer = null;
                }
                Const.adClicked = false;
                Toast.makeText(activity, "Not Completed", Toast.LENGTH_SHORT).show();
            }
        }
        super.onResume();
    }

    /**
     * Each call first requests the next interstitial so one can be ready when the countdown ends.
     * The duration is seconds × 1000 ms with 1000 ms ticks, so 10 gives 10000 ms.
     */
    public void startCountdown(int seconds) {
        loadInterstitial();
        disableSubmit();
        // A claim during a running countdown (the back button's ad) replaces it.
        if (countDownTimer != null) {
            // Cancelling first prevents two timers from writing "count" and the captcha text at
            // the same time.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 9500 ms left is shown and saved as 9.
                long remaining = millisUntilFinished / 1000;
                // Saved on each tick so a later instance can resume from the last whole second.
                pref.saveValue((int) remaining, "count");
                binding.captchaCode.setText("Time remaining : " + remaining);
                // Set per tick, so back stays blocked for the whole run.
                timerFinished = false;
            }

            public void onFinish() {
                // Saving 0 stops onResume from restarting a countdown that has ended. The new
                // captcha replaces the time text.
                pref.saveValue( 0, "count");
                resetCaptcha();
                timerFinished = true;

                // ✅ Button enable yahi pe hoga jab count down 0 hoga
                binding.submit.setEnabled(true);
                binding.submit.setAlpha(1F);
                binding.submit.setText("Submit");

            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // A new instance restarts the countdown from the saved "count" in onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Dims to 10% opacity and leaves the text unchanged, so the look and the enabled state are
     * restored together elsewhere.
     */
    public void disableSubmit() {
        binding.submit.setEnabled(false);
        binding.submit.setAlpha(0.1F);
    }

    /**
     * Clears the input too, so old typed text is never compared against the new code.
     */
    public void resetCaptcha() {
        binding.captchaCode.setText("");
        binding.editCaptcha.setText("");
        String randomString = "";
        // Five picks, each from 26 lowercase letters (for example "qzkfa"), with a fresh Random
        // per pick.
        for (int i = 0; i < 5; i++) {
            randomString += "abcdefghijklmnopqrstuvwxyz".toCharArray()[new Random().nextInt(26)];
        }

        captchaText = randomString;
        binding.captchaCode.setText(captchaText);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        System.out.println("ironsource_status onAdLoadFailed " + ironSourceError.getErrorMessage());
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        System.out.println("ironsource_status onAdShowFailed " + adInfo);

    }

    /**
     * Same 30 second ad-click timer as the other networks, run only when adClickTask is on.
     */
    @Override
    public void onAdClicked(AdInfo adInfo) {
        System.out.println("ad_clicked_in_ironsourec YES");
        if(Const.adClickTask) {
            Const.adClicked = true;
            adTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long secondsRemaining = millisUntilFinished / 1000;
                    System.out.println("ads_timer_" + secondsRemaining);
                }

                @Override
                public void onFinish() {
                    Const.adTimeCompleted = true;
                    adTimer = null;
                }
            }.start();
        }
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        System.out.println("ironsource_status onAdReady");

    }

    /**
     * Claims on close only outside ad-click mode, matching the adx dismissal handling.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
        if (!Const.adClickTask)
        claimSpin();
    }

//    🔹 API Call to Claim Spin Reward
    public void claimSpin() {
        loadingDialog.show();
        Objects.requireNonNull(ApiClient.getRetrofit(activity)).create(ApiInterface.class).spin(Fun.buildRequest(activity, null, "spinc", String.valueOf(Const.spinCount), pref.getUserId(), pref.getToken())).enqueue(new Callback<SpinResponse>() {


            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                binding.submit.setEnabled(true);
                binding.submit.setAlpha(1F);
                binding.submit.setText("Submit");
            }


            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    // On status other than 1, submit stays disabled and only the message is shown.
                    // A null body, including the one from an unsuccessful HTTP response, throws
                    // and is handled by the catch below.
                    if (response.isSuccessful() && Objects.requireNonNull(response.body()).getStatus() == 1) {
                        pref.setBalance(response.body().getBalance());
                        Const.spinCount = response.body().getSpinCount();
                        Const.adClickTask = response.body().isAdClickTask();
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        startCountdown(maxSeconds); // 🕒 Start captcha countdown

                    } else {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Refreshes the displayed count on both the success and the message branches.
                    binding.spinCount.setText(Const.spinCount + "");
                } catch (Exception e) {
                    Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                    binding.submit.setEnabled(true);
                    binding.submit.setAlpha(1F);
                    binding.submit.setText("Submit");
                }
            }
        });
    }

    /**
     * "ironsource" registers this activity as the listener and loads. "google_adx" stores the ad
     * asynchronously in adxInterstitial. Any other value, including "fb", builds a new fb
     * interstitial each call and replaces the previous reference.
     */
    public void loadInterstitial() {
        if (Const.adConfig.getAdNetwork().equals("ironsource")) {
            IronSource.setLevelPlayInterstitialListener(this);
            IronSource.loadInterstitial();
        } else if (Const.adConfig.getAdNetwork().equals("google_adx")) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                    AdManagerInterstitialAd.load(
                            this,
                            Const.adConfig.getInterstitialId(),
                            adRequest,
                            new AdManagerInterstitialAdLoadCallback() {

                        @Override
                                                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            adxInterstitial = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            adxInterstitial = null;
                        }
                    });
        } else {
                fbInterstitial = new InterstitialAd(activity, Const.adConfig.getInterstitialId());
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(new InterstitialAdListener() {
                                    // For "fb" the claim happens when the ad is displayed, not
                                    // when it is dismissed.
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                        if (!Const.adClickTask)
                                        claimSpin();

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

                                    // Same ad-click timer as the ironsource and adx paths, run
                                    // only in ad-click mode.
                                    @Override
                                    public void onAdClicked(Ad ad) {
                                        System.out.println("ad_clicked_in_ironsourec YES");
                                        if (Const.adClickTask) {
                                            Const.adClicked = true;
                                            adTimer = new CountDownTimer(30000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    long secondsRemaining = millisUntilFinished / 1000;
                                                    System.out.println("ads_timer_" + secondsRemaining);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    Const.adTimeCompleted = true;
                                                    adTimer = null;
                                                }
                                            }.start();
                                        }
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                        // Interstitial ad impression logged callback
                                        Log.d("TAG", "Interstitial ad impression logged!");
                                    }
                                }).build());
        }
    }
}
