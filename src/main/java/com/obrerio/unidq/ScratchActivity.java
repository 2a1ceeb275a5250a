/*
 * Runs a scratch-card round whose prize is reported to a server after an interstitial ad. On
 * creation it fetches the remaining spin count and prize range, disabling play when none remain or
 * the call fails, and begins loading an ad from the network named in Const.adConfig. Scratching
 * past 0.8 reveals a random prize and shows the ad. The ad's display or close calls fetchSpin to
 * report the prize and update the balance, and startPlayCountdown re-enables play after 15 seconds
 * while timerRunning blocks leaving.
 */
package com.obrerio.unidq;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.databinding.ActivityScratchBinding;
import com.obrerio.unidq.modal.SpinResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Registers itself with IronSource as the interstitial listener in loadInterstitialAd, so its
 * onAdClosed callback is what claims the prize on that network.
 */
public class ScratchActivity extends AppCompatActivity implements LevelPlayInterstitialListener {

    /**
     * Shared by every instance and used only to pick the prize in revealResult.
     */
    public static final Random random = new Random();
    public ActivityScratchBinding binding;
    /**
     * Set by the Ad Manager load callback and reset to null on load failure and after dismissal,
     * so null means no ad is ready to show.
     */
    public AdManagerInterstitialAd adManagerAd;
    public ScratchActivity context;
    /**
     * Blocking dialog from Fun.createLoadingDialog, shown during the prize claim and during the
     * five-second ad retry wait.
     */
    public AlertDialog alertDialog;
    public ProgressDialog progressDialog;
    /**
     * Last revealed prize as text; fetchSpin sends it in the slot that onCreate fills with the
     * token.
     */
    public String prizeText;
    /**
     * Static, so it outlives one activity instance within the process; it is sent with each
     * request and refreshed from successful responses.
     */
    public static int spinCount;
    public Pref pref;
    /**
     * True while the play countdown is ticking; onBackPressed refuses to leave while it is set.
     */
    public boolean timerRunning = false;

    public com.facebook.ads.InterstitialAd fbInterstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScratchBinding.inflate(getLayoutInflater());
        Fun.setupWindow(this);
        setContentView(binding.getRoot());
        context = ScratchActivity.this;
        pref = new Pref(context);
        alertDialog = Fun.createLoadingDialog(context);

        binding.toolbarBinding.toolbar.setTitle("Scratch Card");
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading ads..");
        progressDialog.setCancelable(false);

        // Loading starts now so an ad may be ready by the time the card is scratched.
        loadInterstitialAd();


        Retrofit retrofit = ApiClient.getRetrofit(context);
        Objects.requireNonNull(retrofit);
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // Asks the server with tag scratchf, the current spinCount, user id and token; Retrofit
        // runs the call off the main thread and delivers the callback on it.
        apiInterface.spin(Fun.buildRequest(context, null, "scratchf", String.valueOf(spinCount), pref.getUserId(), pref.getToken())).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                if (response.isSuccessful()) {
                    SpinResponse spinResponse = response.body();

                    spinCount = spinResponse.getSpinCount();
                    // The prize range lands in Fun's static fields, which revealResult reads.
                    Fun.minPrize = spinResponse.getMinPrize();
                    Fun.maxPrize = spinResponse.getMaxPrize();
                    // With no spins left the button is dimmed and disabled so no round can start.
                    if (spinResponse.getSpinCount() == 0) {
                        binding.playButton.setAlpha(0.7f);
                        binding.playButton.setEnabled(false);

                    }
                }
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                Toast.makeText(context, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                binding.playButton.setAlpha(0.7f);
                binding.playButton.setEnabled(false);
            }
        });
        // Every scratch update is forwarded; revealResult ignores those up to 0.8 progress.
        binding.scratchCard.setOnScratchListener((scratchCard, progress) -> {
            revealResult(progress);
        });
        // Starts a round: wipes the scratched layer, shows the card over the prize and hides the
        // button until startPlayCountdown brings it back.
        binding.playButton.setOnClickListener(v -> {
            binding.scratchCard.clearCanvas();
            binding.scratchCard.setVisibility(View.VISIBLE);
            binding.prizeView.setVisibility(View.INVISIBLE);
            binding.playButton.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Reveals the prize and shows an interstitial once enough of the card is scratched. The prize
     * is uniform over the inclusive range: with minPrize 10 and maxPrize 20, nextInt(11) yields 0
     * to 10, giving 10 to 20. maxPrize must not be below minPrize, as nextInt throws
     * IllegalArgumentException for a bound of zero or less.
     */
    public void revealResult(float progress) {
        if (progress > 0.8) {
            binding.scratchCard.setVisibility(View.INVISIBLE);
            int prize = Fun.minPrize + random.nextInt(Fun.maxPrize - Fun.minPrize + 1);
            // Kept in a field because fetchSpin, called later from an ad callback, sends it to the
            // server.
            prizeText = String.valueOf(prize);
            binding.prizeView.setText(prizeText);
            binding.prizeView.setVisibility(View.VISIBLE);

            // For Facebook the claim is made by onInterstitialDisplayed; if no ad object exists
            // nothing is shown and no claim is made.
            if (Const.adConfig.getAdNetwork().equals("fb")) {
                if (fbInterstitial != null) {
                    fbInterstitial.show();
                }
            } else if (Const.adConfig.getAdNetwork().equals("google_adx") && adManagerAd != null) {
                adManagerAd.show(this);
                // Dismissal claims the prize through fetchSpin and clears the reference so the
                // next reveal does not reuse a spent ad.
                adManagerAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        fetchSpin();
                        Log.d("ScratchActivity ", "Ad dismissed fullscreen content.");
                        adManagerAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("ScratchActivity ", "Ad showed fullscreen content.");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("ScratchActivity ", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d("ScratchActivity ", "Ad was clicked.");
                    }
                });
            }
            else {
                // Any other network value, including google_adx with no loaded ad, takes the
                // IronSource path, whose onAdClosed claims the prize.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                } else {
                    // The dialog covers the wait, and a fresh load is requested so the retry below
                    // has something to show.
                    alertDialog.show();
                    loadInterstitialAd();
                    // Give the ad a few seconds to load, then retry showing it
                    new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}
                        @Override
                        public void onFinish() {
                            // One retry only: the same network dispatch is repeated once and no
                            // further timer is started here.
                            if (alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            if (Const.adConfig.getAdNetwork().equals("fb")) {
                                if (fbInterstitial != null) {
                                    fbInterstitial.show();
                                }
                            }
                            else if (Const.adConfig.getAdNetwork().equals("google_adx") && adManagerAd != null) {
                                adManagerAd.show(context);
                                adManagerAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        fetchSpin();
                                        Log.d("ScratchActivity ", "Ad dismissed fullscreen content.");
                                        adManagerAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("ScratchActivity ", "Ad showed fullscreen content.");
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.d("ScratchActivity ", "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdClicked() {}
                                });

                            }  else {
                                if (IronSource.isInterstitialReady()) {
                                    IronSource.showInterstitial();
                                } else {
                                    // Still no ad: the prize is not sent to the server; the
                                    // countdown brings the button back and another load begins for
                                    // the next round.
                                    startPlayCountdown();
                                    loadInterstitialAd();
                                    Toast.makeText(context, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }.start();
                }
            }
        }
    }

    /**
     * Every menu item, including the toolbar up arrow, is treated as back, so the timer check
     * applies to it too.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Claims the revealed prize: sends tag spinc with spinCount, user id and prizeText, keeping
     * the loading dialog up until the reply. Status 1 saves the new balance and spin count and
     * starts the countdown; another status on a readable body only shows the server's message.
     */
    public void fetchSpin() {
        alertDialog.show();

        Retrofit retrofit = ApiClient.getRetrofit(context);
        Objects.requireNonNull(retrofit);
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        apiInterface.spin(Fun.buildRequest(context, null, "spinc", String.valueOf(spinCount), pref.getUserId(), prizeText)).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                timerRunning = false;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                try {
                    // A reply counts as a win only when the HTTP call succeeded and the body's
                    // status is 1.
                    if (response.isSuccessful() && response.body().getStatus() == 1) {
                        SpinResponse spinResponse = response.body();
                        pref.setBalance(spinResponse.getBalance());
                        spinCount = spinResponse.getSpinCount();
                        Toast.makeText(context, "+" + spinResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        startPlayCountdown();
                    } else {
                        // For an HTTP error Retrofit leaves body() null, so this throws and the
                        // catch below shows the generic message and starts the countdown instead.
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                    startPlayCountdown();
                }

            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                Toast.makeText(context, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                startPlayCountdown();
            }
        });
    }

    /**
     * Starts loading an interstitial from the network in Const.adConfig; a null interstitial id
     * loads nothing, and any exception during setup is swallowed.
     */
    public void loadInterstitialAd() {

        if (!Objects.equals(Const.adConfig.getInterstitialId(), null)) {
            try {
                if (Const.adConfig.getAdNetwork().equals("ironsource")) {
                    // The listener is registered before the load so onAdClosed reaches this
                    // activity.
                    IronSource.setLevelPlayInterstitialListener(this); // Set the interstitial listener
                    IronSource.loadInterstitial(); // Start loading the interstitial ad
                } else if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    // Loads asynchronously; adManagerAd stays null until onAdLoaded runs, so a
                    // reveal before then falls to the retry path.
                    AdManagerInterstitialAd.load(context, Const.adConfig.getInterstitialId(), adRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            adManagerAd = interstitialAd;
                            Log.i("ScratchActivity ", "onAdLoaded");

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("ScratchActivity ", loadAdError.toString());
                            adManagerAd = null;
                        }
                    });
                } else {
                    // Any network other than ironsource or google_adx gets a Facebook
                    // interstitial, replacing the previous object.
                    fbInterstitial = new com.facebook.ads.InterstitialAd(context, Const.adConfig.getInterstitialId());

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
                    {
                        // The prize is claimed as soon as the Facebook ad is displayed, not on
                        // dismissal as with the other networks.
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                            fetchSpin();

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
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                            Log.d("TAG", "Interstitial ad impression logged!");
                        }
                    };

                    fbInterstitial.loadAd(
                            fbInterstitial.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * These IronSource callbacks only log or do nothing; readiness is polled with
     * isInterstitialReady in revealResult instead.
     */
    @Override
    public void onAdReady(AdInfo adInfo) {
        System.out.println("ironsource_status onAdReady");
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

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    /**
     * Closing the IronSource interstitial is what claims the prize on that network.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
          fetchSpin();
    }
    /**
     * Runs a 15-second cooldown ticking each second. Each tick shows the button disabled with the
     * whole seconds left, such as 9 for 9400 ms; at the end it reads Play Again and is enabled
     * only if spins remain.
     */
    public void startPlayCountdown() {
        new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                timerRunning = true;
                binding.playButton.setVisibility(View.VISIBLE);
                binding.playButton.setAlpha(1.0f);
                binding.playButton.setEnabled(false);
                binding.playButton.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                binding.playButton.setText("Play Again");
                // As at the start, no spins left keeps the button disabled.
                binding.playButton.setEnabled(spinCount > 0);
                binding.playButton.setAlpha(spinCount > 0 ? 1.0f : 0.7f);
            }
        }.start();
    }
    /**
     * Back is refused while the countdown runs; otherwise MainActivity is opened instead of
     * calling super.
     */
    @Override
    public void onBackPressed() {
        if (timerRunning) {
            Toast.makeText(context, "Wait for Timer end", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(context, MainActivity.class));
        }
    }
}
