/*
 * Loads redeem options from the server into a one-column list and lets the user send a redeem
 * request for a chosen option through a dialog. onCreateView builds three dialogs once, starts a
 * banner load and an interstitial load for the configured ad network, then enqueues the option
 * fetch, whose callback fills redeemList and refreshes the adapter. onItemClick reuses the single
 * redeem dialog, shows the chosen option's image, and wires the submit button to build a JSON
 * request, pass it through Pref.encode and post it. The response decides what showResultDialog
 * shows, and closing that result dialog also closes the redeem dialog. Every field is set in
 * onCreateView, so onItemClick and showResultDialog rely on it having run first.
 */
package com.obrerio.unidq.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obrerio.unidq.R;
import com.obrerio.unidq.adapter.RedeemAdapter;
import com.obrerio.unidq.databinding.FragmentRedeemBinding;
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists redeem options fetched from the server. Tapping one opens a shared dialog that posts an
 * encoded redeem request. The banner and interstitial come from the network named by
 * Const.adConfig: "fb", "google_adx", or otherwise IronSource.
 */
public class RedeemFragment extends Fragment implements OnItemClickListener {

    /**
     * View binding for the fragment layout: contentLayout holds the banner and recyclerView holds
     * the options list.
     */
    public FragmentRedeemBinding binding;
    public FragmentActivity activity;
    public RedeemAdapter adapter;
    /**
     * Raw list shared with the adapter by reference, so the fetch callback adds to it in place and
     * only needs notifyDataSetChanged. Items are read back as RedeemResp by cast.
     */
    public ArrayList redeemList;
    public Pref pref;
    /**
     * Each is created once per view and reused: loadingDialog covers the redeem request,
     * successDialog shows its outcome, and redeemDialog is shared by every list item.
     */
    public AlertDialog loadingDialog, successDialog, redeemDialog;
    /**
     * Kept as a field so the IronSource load listener can add this same layout to contentLayout
     * once the ad arrives.
     */
    public IronSourceBannerLayout bannerLayout;

    public RedeemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemBinding.inflate(getLayoutInflater());

        // Cached for the callbacks below, which run after this method has returned.
        activity=requireActivity();

        pref = new Pref(activity);

        loadingDialog = Fun.createLoadingDialog(activity);
        successDialog = Fun.createResultDialog(activity);

        // The redeem layout is inflated once with a null parent. onItemClick later looks up
        // edittext, submit and image inside this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_redeem,null);
        builder.setView(view);

        redeemDialog = builder.create();
        redeemDialog.getWindow().setBackgroundDrawableResource(R.color.white_transparent);
        redeemDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Outside taps leave the dialog open. The result dialog's close handler is what dismisses
        // it in code.
        redeemDialog.setCanceledOnTouchOutside(false);


        // Banner network choice: "fb" needs a non-null banner id, "google_adx" is used whatever
        // the id, and anything else falls through to IronSource. This includes "fb" with a null
        // id.
        if (Const.adConfig.isBannerEnabled()){

            if (Const.adConfig.getAdNetwork().equals("fb") && Const.adConfig.getBannerId()!=null){
                AdView adView = new AdView(activity, Const.adConfig.getBannerId(), AdSize.BANNER_HEIGHT_50);

                // The view is added before loading, and the listener then shows or hides
                // contentLayout according to the load result.
                binding.contentLayout.addView(adView);

                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                        binding.contentLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        binding.contentLayout.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {}

                    @Override
                    public void onLoggingImpression(Ad ad) {}
                };

                // Loading is asynchronous and reports back only through the listener attached to
                // this config.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

            }else if (Const.adConfig.getAdNetwork().equals("google_adx")){

                AdManagerAdView adView = new AdManagerAdView(activity);

                // Adaptive banner width: container width, or the screen width before layout
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = binding.contentLayout.getWidth();
                // During onCreateView the container has not been laid out yet, so its width is
                // usually 0 and the screen width is used instead.
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Pixels are converted to dp for the adaptive size. For example, 1080 pixels at
                // density 2.75 gives 392.7, which the int cast truncates to 392.
                int adWidth = (int) (adWidthPixels / density);
                com.google.android.gms.ads.AdSize adSize =
                        com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

                adView.setAdSizes(adSize);
                adView.setAdUnitId( Const.adConfig.getBannerId() );
                // Clearing first leaves the Ad Manager view as the only child of contentLayout.
                binding.contentLayout.removeAllViews();
                binding.contentLayout.addView(adView);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);


            }else {
                // This banner is not added to the screen until onAdLoaded, so contentLayout stays
                // unchanged if the load fails.
                bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);

                bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {

                        // Removing first keeps a single copy of the banner layout in the
                        // container.
                        binding.contentLayout.removeAllViews();
                        binding.contentLayout.addView(bannerLayout);

                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {}

                    @Override
                    public void onAdClicked(AdInfo adInfo) {}

                    @Override
                    public void onAdScreenPresented(AdInfo adInfo) {}

                    @Override
                    public void onAdScreenDismissed(AdInfo adInfo) {}

                    @Override
                    public void onAdLeftApplication(AdInfo adInfo) {}
                });

                IronSource.loadBanner(bannerLayout);

            }

        }

        // Same network rules as the banner, except that "google_adx" also needs an interstitial id
        // here; other cases go to IronSource. Each path shows the interstitial as soon as it
        // loads, so it appears when this screen is opened.
        if (Const.adConfig.isInterstitialEnabled()){
            if (Const.adConfig.getAdNetwork().equals("fb") && Const.adConfig.getInterstitialId()!=null){
                InterstitialAd ad = new InterstitialAd(activity, Const.adConfig.getInterstitialId());

                InterstitialAdListener adListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {}

                    @Override
                    public void onInterstitialDismissed(Ad ad) {}

                    @Override
                    public void onError(Ad ad, AdError adError) {}

                    @Override
                    public void onAdLoaded(Ad loadedAd) {
                        // Shows the InterstitialAd captured from the enclosing scope rather than
                        // the loadedAd parameter.
                        ad.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {}

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // The impression of the interstitial was logged successfully.
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }
                };

                ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());

            }else if (Const.adConfig.getAdNetwork().equals("google_adx") && Const.adConfig.getInterstitialId()!=null){

                AdManagerAdRequest adRequest =
                        new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(activity, Const.adConfig.getInterstitialId(), adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                // The full-screen callback is attached right after show is called.
                                // Every override inside it is empty.
                                interstitialAd.show(activity);
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                    }
                                });

                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            }
                        });

            }else {
                // Registered before loadInterstitial so that onAdReady, fired by that load, shows
                // the ad at once.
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

        // A new list is created each time the view is created, and the adapter below holds this
        // same instance.
        redeemList = new ArrayList<>();

        // A span count of 1 lays the options out as a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter = new RedeemAdapter(activity, redeemList);
        // Taps come back to onItemClick with a position that indexes redeemList.
        adapter.onItemClickListener = this;
        binding.recyclerView.setAdapter(adapter);


        // The fetch runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, so views and the list are touched directly.
        ApiInterface api = ApiClient.getRetrofit(activity).create(ApiInterface.class);
        Call<List<RedeemResp>> call = api.getRedeemOptions();
        call.enqueue(new Callback<List<RedeemResp>>() {
            @Override
            public void onResponse(Call<List<RedeemResp>> call, Response<List<RedeemResp>> response) {
                if (response.isSuccessful()) {
                    // An empty list, an error status or a failure leaves recyclerView as the
                    // layout set it. A failure is only printed to standard output.
                    if (response.body().size()!=0){
                        redeemList.addAll(response.body());
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RedeemResp>> call, Throwable t) {
                System.out.println("redeem_fetch_error "+t.getMessage());
            }
        });



        return binding.getRoot();
    }




    /**
     * Called with the tapped position. The same redeemDialog and its views are reused for every
     * item.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Showing comes before findViewById so the AlertDialog has installed its content and the
        // views can be found.
        redeemDialog.show();

        EditText edittext = redeemDialog.findViewById(R.id.edittext);
        Button submit = redeemDialog.findViewById(R.id.submit);
        ImageView image = redeemDialog.findViewById(R.id.image);

        // The image URL is BASE_URL, then "images/", then the option's image name. For example, an
        // image named "a.png" loads from BASE_URL followed by "images/a.png".
        Glide.with(activity).load(WebApi.Api.BASE_URL+"images/"+((RedeemResp)redeemList.get(position)).getImage()).into(image);


        // Setting a listener replaces the one from the previous tap, so the lambda always uses the
        // current position.
        submit.setOnClickListener(view1 -> {

            // The only check is that the trimmed text contains "@". For example, " name@bank "
            // passes, while "name" shows the toast below.
            if (edittext.getText().toString().trim().contains("@")){

                try {
                    // The button is disabled and dimmed to 0.7 alpha while the request is in
                    // flight, which blocks repeat submits. Both onResponse and onFailure restore
                    // it.
                    submit.setEnabled(false);
                    submit.setAlpha(0.7f);

                    loadingDialog.show();

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("type", "redeem");
                    // Sends the text as typed, not the trimmed value that was checked above.
                    jsonObject.addProperty("userdetail", edittext.getText().toString());
                    jsonObject.addProperty("redeem_type", ((RedeemResp)redeemList.get(position)).getType());
                    jsonObject.addProperty("uid", pref.getUserId());
                    jsonObject.addProperty("rdmid",  ((RedeemResp)redeemList.get(position)).getId());
                    // Casting null to String selects the String overload of addProperty, which
                    // stores a JSON null for these keys.
                    jsonObject.addProperty("data1", (String) null);
                    jsonObject.addProperty("data2", (String) null);
                    jsonObject.addProperty("data3", (String) null);
                    // ver is added as the number 7, not as a string.
                    jsonObject.addProperty("ver", 7);
                    jsonObject.addProperty("devid", pref.getDeviceId());
                    // wallx carries the value Fun.signature computes from the user id and the
                    // package name.
                    jsonObject.addProperty("wallx", Fun.signature(pref.getUserId(), activity.getPackageName()));
                    // The whole JSON text goes through Pref.encode and is sent as the single
                    // argument of api.redeem.
                    String msg = Pref.encode(jsonObject.toString());


                    ApiInterface api = ApiClient.getRetrofit(activity).create(ApiInterface.class);
                    Call<SpinResponse> call = api.redeem(msg);
                    call.enqueue(new Callback<SpinResponse>() {
                        @Override
                        public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                            // The loading dialog and the button are reset before the body is read,
                            // so the screen is usable whatever the outcome.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            submit.setEnabled(true);
                            submit.setAlpha(1f);

                            try {
                                if (response.isSuccessful()) {
                                    // Status 1 saves the returned balance under "walletbal" and
                                    // shows the success style. Any other status shows the server
                                    // message in the error style.
                                    if (response.body().getStatus() == 1) {
                                        pref.saveValue(response.body().getBalance(), "walletbal");
                                        showResultDialog(response.body().getMessage(), "Congratulation", true);

                                    } else {
                                        showResultDialog(response.body().getMessage(), "Oops", false);
                                    }
                                } else {
                                    // An error status has no body to read a message from.
                                    showResultDialog("Something went wrong", "Oops", false);
                                }
                            } catch (Exception e) {
                                // If reading the response throws, no result dialog is shown and
                                // only the button is restored.
                                submit.setEnabled(true);
                                submit.setAlpha(1f);

                            }

                        }

                        @Override
                        public void onFailure(Call<SpinResponse> call, Throwable t) {
                            // A network failure restores the button and closes the loading dialog
                            // without showing any message.
                            submit.setEnabled(true);
                            submit.setAlpha(1f);

                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }

                        }
                    });
                } catch (Exception e) {
                    // Reached if building or sending the request throws before enqueue returns.
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(activity, "Please Enter valid UPI ID", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * Fills and shows the shared result dialog: title goes to textTitle, msg to textMessage, and
     * success picks the text color and the animation.
     */
    void showResultDialog(String title, String msg, boolean success) {
        successDialog.show();
        TextView textTitle = successDialog.findViewById(R.id.textTitle);
        TextView textMessage = successDialog.findViewById(R.id.textMessage);
        // The calls above pass the server message as title and "Congratulation" or "Oops" as msg.
        textTitle.setText(title);
        textMessage.setText(msg);

        LottieAnimationView lottieIcon = successDialog.findViewById(R.id.LottieIcon);
        int colorGreen=Color.parseColor("#2ABF88");
        int colorRed = Color.parseColor("#ff0000");

        // Success gives green text with the success animation, and failure gives red text with the
        // error animation. Both branches set the "raw/" assets folder before loading the
        // animation.
        if (success) {
            textMessage.setTextColor(colorGreen);

            lottieIcon.setImageAssetsFolder("raw/");
            lottieIcon.setAnimation(R.raw.success);

            lottieIcon.playAnimation();


        } else {
            textMessage.setTextColor(colorRed);

            lottieIcon.setImageAssetsFolder("raw/");
            lottieIcon.setAnimation(R.raw.error);

            lottieIcon.playAnimation();
        }

        // The listener is set again on each call. Closing the result also dismisses the redeem
        // dialog, which ends the flow.
        successDialog.findViewById(R.id.close).setOnClickListener(view -> {
            successDialog.dismiss();

            redeemDialog.dismiss();
        });
    }

}
