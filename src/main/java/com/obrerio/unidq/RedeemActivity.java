/*
 * Loads redeem options from the API into a one-column list, and on a tap reuses one dialog to
 * collect the user's detail and send an encoded redeem request. Ad setup runs once in onCreate:
 * the banner and the interstitial each go to one of three branches picked by comparing the network
 * string in Const.adConfig, and each interstitial branch shows the ad as soon as it loads. The
 * request is built by buildRedeemRequest and sent from the dialog's submit listener.
 * RedeemSpinCallback handles the reply, restoring the submit button and calling showResultDialog.
 * The list, adapter, Pref and dialogs are fields set in onCreate and read later by the click
 * handler and callback, so onCreate must finish before either runs.
 */
package com.obrerio.unidq;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obrerio.unidq.adapter.RedeemAdapter;
import com.obrerio.unidq.databinding.ActivityRedeemBinding;
import com.obrerio.unidq.modal.RedeemResp;
import com.obrerio.unidq.modal.SpinResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.services.WebApi;
import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.OnItemClickListener;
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
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the redeem options in a grid. Tapping one opens a shared dialog that sends a redeem
 * request. It also loads a banner and an interstitial, picking the ad network from Const.adConfig.
 */
public class RedeemActivity extends AppCompatActivity implements OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in the IronSource banner branch and stays null otherwise; onBackPressed
     * destroys it when it is set.
     */
    public IronSourceBannerLayout bannerLayout;
    public ActivityRedeemBinding binding;
    public RedeemAdapter adapter;
    /**
     * Raw list shared with the adapter; the options call fills it with RedeemResp objects, and
     * onItemClick casts entries back by position.
     */
    public ArrayList items;
    /**
     * Self-reference so code inside anonymous listeners can pass the activity, where this would
     * mean the listener.
     */
    public RedeemActivity activity;
    /**
     * One dialog shared by every option; each tap rebinds its image and submit listener rather
     * than creating a new dialog.
     */
    public AlertDialog redeemDialog;
    /**
     * Only dismissed in this file, by RedeemSpinCallback when it is showing.
     */
    public AlertDialog loadingDialog;

    public AlertDialog resultDialog;
    /**
     * Supplies the user id for requests and stores the wallet balance returned by a successful
     * redeem.
     */
    public Pref pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root can be installed as the
        // content view.
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        Fun.setupWindow(this);
        setContentView(binding.getRoot());
        // Must be set before the ad and list code below, which pass this field to SDKs, the
        // adapter and Glide.
        this.activity = this;
        pref = new Pref(activity);

        loadingDialog = Fun.createLoadingDialog(activity);
        resultDialog = Fun.createResultDialog(activity);

        binding.back.setOnClickListener(view -> {
            finish();
        });

        // Built once here with a null parent, so the layout's root attributes are not applied
        // against any container.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_redeem, null);
        builder.setView(view);

        redeemDialog = builder.create();
        // requireNonNull throws at once if the dialog has no window, instead of failing later on
        // the animation call.
        Objects.requireNonNull(redeemDialog.getWindow()).setBackgroundDrawableResource(R.color.white_transparent);
        redeemDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Touches outside do not close it, so a half-typed detail is not lost by a stray tap.
        redeemDialog.setCanceledOnTouchOutside(false);


        // Network choice: exactly "fb" or "google_adx" pick those SDKs, and any other string,
        // including an unknown one, falls to IronSource.
        if (Const.adConfig.isBannerEnabled()) {
            if (Const.adConfig.getAdNetwork().equals("fb")) {
                String bannerId = Const.adConfig.getBannerId();
                // The 50dp Audience Network view is added to the container before loading; the
                // listener only toggles the container's visibility.
                AdView adView = new AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50);
                binding.banner.bannerContainer.addView(adView);
                AdListener listener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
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
                        // Ad impression logged callback
                    }
                };

                adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
            } else if (Const.adConfig.getAdNetwork().equals("google_adx")) {
                String bannerId = Const.adConfig.getBannerId();
                // This branch toggles binding.banner.adTemplate rather than bannerContainer, so
                // the two networks drive different views.
                AdLoader adLoader = new AdLoader.Builder(
                        activity, bannerId)
                        .forNativeAd(nativeAd -> {
                        })
                        .withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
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
                // The IronSource banner is added to the container only once it loads.
                bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        // Clearing first keeps a repeated load from stacking a second copy of the
                        // banner.
                        binding.banner.bannerContainer.removeAllViews();
                        binding.banner.bannerContainer.addView(bannerLayout);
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

        // Every branch below shows the interstitial from its load callback, so it pops up over
        // this screen as soon as it is ready.
        if (Const.adConfig.isInterstitialEnabled()) {
            // When the id is null, the fb and google_adx conditions both fail and control falls
            // through to the IronSource branch.
            if (Const.adConfig.getAdNetwork().equals("fb") && Const.adConfig.getInterstitialId() != null) {
                InterstitialAd interstitialAd = new InterstitialAd(this, Const.adConfig.getInterstitialId());
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial ad dismissed callback
                    }
                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            } else if (Const.adConfig.getAdNetwork().equals("google_adx") && Const.adConfig.getInterstitialId() != null) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                // The ad is shown inside onAdLoaded; a load failure is ignored and nothing is
                // shown.
                AdManagerInterstitialAd.load(this, Const.adConfig.getInterstitialId(), adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                interstitialAd.show(activity);
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                    }

                                    @Override
                                    public void onAdImpression() {
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            }
                        });

            } else {
                // The listener is registered before loadInterstitial, so onAdReady reaches it and
                // shows the ad.
                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onAdOpened(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowSucceeded(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {

                    }
                });
                IronSource.loadInterstitial();
            }
        }

        items = new ArrayList();
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter = new RedeemAdapter(activity, items);
        // The activity itself receives taps, routing them to onItemClick with the adapter
        // position.
        adapter.onItemClickListener = this;
        binding.recyclerView.setAdapter(adapter);

        ApiInterface api = ApiClient.getRetrofit(activity).create(ApiInterface.class);

        Call<List<RedeemResp>> redeemCall = api.getRedeemOptions();

        // Asynchronous; the callback runs after onCreate has returned.
        redeemCall.enqueue(new Callback<List<RedeemResp>>() {
            @Override
            public void onResponse(Call<List<RedeemResp>> call, Response<List<RedeemResp>> response) {
                if (response.isSuccessful()) {
                    // An empty list leaves the RecyclerView's visibility unchanged; results are
                    // appended, and the list is not cleared first.
                    if (response.body().size() != 0) {
                        items.addAll(response.body());
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RedeemResp>> call, Throwable t) {
                // A network failure is only printed, and the list stays empty.
                System.out.println("redeem_fetch_error " + t.getMessage());
            }
        });
    }

    /**
     * Static helper that uses the activity only for its package name, which goes into the wallx
     * value with the uid via Fun.signature. The JSON text is passed through Pref.encode, and any
     * exception from it is rethrown unchecked, so a failure surfaces in the submit listener rather
     * than being swallowed.
     */
    public static String buildRedeemRequest(RedeemActivity activity, String userDetail, String redeemType, String uid, String redeemId, String deviceId) {
        JsonObject object = new JsonObject();
        object.addProperty("type", "redeem");
        object.addProperty("userdetail", userDetail);
        object.addProperty("redeem_type", redeemType);
        object.addProperty("uid", uid);
        object.addProperty("rdmid", redeemId);
        // The String cast selects the String overload; Gson stores JsonNull, so these keys are
        // still written with null values.
        object.addProperty("data1", (String) null);
        object.addProperty("data2", (String) null);
        object.addProperty("data3", (String) null);
        object.addProperty("ver", 7);
        object.addProperty("devid", deviceId);
        object.addProperty("wallx", Fun.signature(uid, activity.getPackageName()));
        try {
            return Pref.encode(object.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Views are looked up after show(), once the dialog's content is installed.
        redeemDialog.show();
        EditText redeemInput = redeemDialog.findViewById(R.id.edittext);
        Button submitButton = redeemDialog.findViewById(R.id.submit);
        ImageView redeemImage = redeemDialog.findViewById(R.id.image);
        // Image URL is BASE_URL + "images/" + the option's image name, for example BASE_URL +
        // "images/card.png".
        Glide.with(activity)
                .load(WebApi.Api.BASE_URL + "images/" + ((RedeemResp) items.get(position)).getImage())
                .into(redeemImage);

        // Each tap replaces the previous listener, so submit always uses the position from the
        // most recent tap.
        submitButton.setOnClickListener(view1 -> {

            String userDetail = redeemInput.getText().toString().trim();

            // Input is trimmed, so whitespace alone counts as empty and no request is sent.
            if (userDetail.isEmpty()) {
                redeemInput.setError("Empty_field");
                return;
            }
            // Disabled and dimmed to block repeat submits until RedeemSpinCallback restores it on
            // any response or failure.
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.4f);


            ApiInterface apiInterface = ApiClient.getRetrofit(activity).create(ApiInterface.class);
            // The item is read again at submit time, using the position captured when the dialog
            // was opened.
            RedeemResp item = (RedeemResp) items.get(position);
            String redeemRequest = buildRedeemRequest(this, userDetail, item.getType(), pref.getUserId(), item.getId(), DeviceUtil.getUniqueID(this));
            Call<SpinResponse> call = apiInterface.redeem(redeemRequest);

            call.enqueue(new RedeemSpinCallback(this, submitButton));
        });

    }

    /**
     * The first argument is written to textTitle and the second to textMessage, and only
     * textMessage is colored: green on success, red otherwise. The Lottie icon switches between
     * the success and error animations, and the close listener is reset on each call.
     */
    public void showResultDialog(String message, String title, boolean isSuccess) {
        resultDialog.show();
        TextView textTitle = resultDialog.findViewById(R.id.textTitle);
        TextView textMessage = resultDialog.findViewById(R.id.textMessage);
        textTitle.setText(message);
        textMessage.setText(title);
        LottieAnimationView lottieIcon = resultDialog.findViewById(R.id.LottieIcon);
        int success = Color.parseColor("#2ABF88");
        int fail = Color.parseColor("#ff0000");
        if (isSuccess) {
            textMessage.setTextColor(success);
            lottieIcon.setImageAssetsFolder("raw/");
            lottieIcon.setAnimation(R.raw.success);
            lottieIcon.playAnimation();
        } else {
            textMessage.setTextColor(fail);
            lottieIcon.setImageAssetsFolder("raw/");
            lottieIcon.setAnimation(R.raw.error);
            lottieIcon.playAnimation();
        }
        resultDialog.findViewById(R.id.close).setOnClickListener(view -> resultDialog.dismiss());
    }

    @Override
    public void onBackPressed() {
        // The banner is destroyed only when the network string is exactly "ironsource", although
        // the banner branch also handles any other non-fb, non-adx value.
        if (Const.adConfig.getAdNetwork().equals("ironsource")) {
            if (bannerLayout != null) {
                IronSource.destroyBanner(bannerLayout);
            }
        }
        super.onBackPressed();
    }

    /**
     * Static nested class, so it keeps an explicit reference to the activity and to the submit
     * button it must restore.
     */
    static class RedeemSpinCallback implements Callback<SpinResponse> {

        private final RedeemActivity activity;
        private final Button button;

        public RedeemSpinCallback(RedeemActivity activity, Button button) {
            this.activity = activity;
            this.button = button;
        }

        @Override
        public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
            // The loading dialog is dismissed and the button restored before the body is read, so
            // every path leaves the button usable.
            if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
            button.setEnabled(true);
            button.setAlpha(1f);
            // An error status shows the failure dialog without reading its empty body. Any other
            // exception goes to the catch, which only restores the button and shows no dialog.
            try {
                if (response.isSuccessful()) {
                    // A status of 1 means success; any other status shows the server's message
                    // with the failure style.
                    if (response.body().getStatus() == 1) {

                        // The new balance is saved under "walletbal" before the success dialog is
                        // shown.
                        activity.pref.saveValue(response.body().getBalance(), "walletbal");

                        activity.showResultDialog(response.body().getMessage(), "Congratulation", true);
                    } else {
                        activity.showResultDialog(response.body().getMessage(), "Oops", false);
                    }

                } else {
                    activity.showResultDialog("Something went wrong", "Oops", false);
                }

            } catch (Exception e) {
                button.setEnabled(true);
                button.setAlpha(1f);
            }
        }

        @Override
        public void onFailure(@NonNull Call<SpinResponse> call, Throwable t) {
            button.setEnabled(true);
            button.setAlpha(1f);
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
