/*
 * Builds the home screen from FragmentHomeBinding, greets the user by the name kept in Pref, and
 * wires its cards and buttons either to activity launches or to the refer-code sheet. The
 * refer-code path runs from bottomSheetClaimInfoDialog to submitReferCode, which posts the code
 * with the stored user id and token through ApiClient. When the reply has status 1, it saves the
 * returned balance under "walletbal" and reports through showResultDialog. onResume reads that
 * same "walletbal" value into the header, so a new balance appears once the fragment resumes
 * again. The activity, pref and dialog fields set in onCreateView are read by the refer-code and
 * dialog methods, so onCreateView must run first.
 */
package com.obrerio.unidq.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.obrerio.unidq.R;
import com.obrerio.unidq.activity.SpinWheelActivity;
import com.obrerio.unidq.CaptchaActivity;
import com.obrerio.unidq.databinding.FragmentHomeBinding;
import com.obrerio.unidq.modal.SpinResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.onesignal.OneSignal;

import android.util.Log;
import androidx.annotation.NonNull;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Home screen: most cards and buttons open SpinWheelActivity, actionButton opens CaptchaActivity,
 * and cardSix opens the refer-code sheet.
 */
public class HomeFragment extends Fragment {

    /**
     * Store for the user's name, wallet balance, user id and token; created per view in
     * onCreateView.
     */
    public Pref pref;
    public FragmentActivity activity;

    /**
     * Shown just before the refer request is enqueued; both callbacks dismiss it, and only when it
     * is still showing.
     */
    public AlertDialog loadingDialog;
    /**
     * Created once per view and reused; each showResultDialog call refills its title, message and
     * animation.
     */
    public AlertDialog resultDialog;

    /**
     * Holds the sheet most recently opened, so the success callback can close it; every tap on
     * cardSix replaces it with a new sheet.
     */
    public BottomSheetDialog bottomSheetDialog;

    public FragmentHomeBinding binding;
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());

         activity = requireActivity();
        pref = new Pref(activity);

        loadingDialog = Fun.createLoadingDialog(activity);
        resultDialog = Fun.createResultDialog(activity);

        // Asks for push-notification permission each time the view is created, with no callback
        // for the answer.
        OneSignal.promptForPushNotifications(false,null);

        // The greeting reads the "name" key fresh each time the view is built.
        binding.footerText.setText("Hello, " + pref.getString("name"));

        binding.cardOne.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        binding.actionButton.setOnClickListener(view -> {
            startActivity(new Intent(activity, CaptchaActivity.class));
        });

        binding.cardSix.setOnClickListener(view -> {
            bottomSheetClaimInfoDialog();
        });

        binding.materialButton.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });
        binding.cardFour.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        binding.secondButton.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        binding.cardThree.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        binding.cardFive.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        binding.cardTwo.setOnClickListener(view -> {
            startActivity(new Intent(activity, SpinWheelActivity.class));
        });

        return binding.rootLayout;


    }


    /**
     * Builds a new refer-code sheet on each call and shows it at once; the submit button hands the
     * sheet's EditText to submitReferCode.
     */
    private void bottomSheetClaimInfoDialog() {
        bottomSheetDialog = new BottomSheetDialog(activity);

        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View sheetView = layoutInflater.inflate(R.layout.custom_dialog_layout, null, false);

        EditText editText = sheetView.findViewById(R.id.name_layout_input);
        // The EditText is read when submit is tapped, not when the sheet opens, so text typed
        // later is what gets sent.
        sheetView.findViewById(R.id.submit_btn).setOnClickListener(view -> {
            submitReferCode(HomeFragment.this,editText);
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }

    /**
     * Static, but it works entirely through the fragment's fields, so it needs a fragment whose
     * onCreateView has already run. Example: input "  AB12 " is trimmed to "AB12" and sent; input
     * "   " trims to "" and only shows the toast, with no request.
     */
    public static void submitReferCode(HomeFragment fragment,EditText editText) {
        if (editText.getText().toString().trim().isEmpty()){
            Toast.makeText(fragment.activity, "Please enter valid refer code", Toast.LENGTH_SHORT).show();
            return;
        } else if (editText.getText().toString().trim().equals("") || editText.getText().toString().trim().equals(" ")){
            Toast.makeText(fragment.activity, "Please enter valid refer code", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = editText.getText().toString().trim();

        // The loader must be visible before enqueue so that the callbacks, which Retrofit delivers
        // on the main thread, have something to dismiss.
        fragment.loadingDialog.show();
        Retrofit r = ApiClient.getRetrofit(fragment.activity);

        // The request carries the action name "referbonus", the trimmed code, and the stored user
        // id and token.
        r.create(ApiInterface.class).referBonus(Fun.buildRequest(fragment.activity, null, "referbonus"
                ,code
                ,fragment.pref.getUserId()
                ,fragment.pref.getToken())
        ).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                if(fragment.loadingDialog.isShowing()){
                    fragment.loadingDialog.dismiss();
                }

                // A non-2xx reply only closes the loader; no message is shown and the sheet stays
                // open so the code can be edited and sent again.
                if(!response.isSuccessful()){

                    return;
                }

                SpinResponse REFER_RESPONSE = response.body();

                // Only status 1 counts as success: the balance is saved, the sheet closes and the
                // success dialog shows. Any other status leaves the sheet open and shows the
                // "Oops" dialog.
                if(REFER_RESPONSE.getStatus() == 1){
                    fragment.pref.saveValue(REFER_RESPONSE.getBalance(), "walletbal");
                    fragment.bottomSheetDialog.dismiss();
                    // The server message is passed as the title parameter and "Congratulation" as
                    // the message parameter, so the fixed word is the text that gets tinted green.
                    fragment.showResultDialog(REFER_RESPONSE.getMessage(),"Congratulation",true);

                }else {
                    fragment.showResultDialog(REFER_RESPONSE.getMessage(),"Oops",false);
                }
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                // On a network failure only the loader is closed; the sheet remains open with the
                // typed code.
                if(fragment.loadingDialog.isShowing()){
                    fragment.loadingDialog.dismiss();

                }
            }
        });
    }

    /**
     * Fills the shared result dialog: status true gives green message text and the success
     * animation, false gives red text and the error animation.
     */
    public final void showResultDialog(String title, String message, boolean status) {
        // An AlertDialog's content views exist only after it has been shown, so show() has to come
        // before the findViewById calls.
        resultDialog.show();

        TextView result_title = resultDialog.findViewById(R.id.textTitle);
        TextView result_msg = resultDialog.findViewById(R.id.textMessage);

        result_title.setText(title);
        result_msg.setText(message);


        LottieAnimationView animationView = resultDialog.findViewById(R.id.LottieIcon);

        @ColorInt int TRUE_COLOR = Color.parseColor("#2ABF88");
        @ColorInt int FALSE_COLOR = Color.parseColor("#ff0000");
        if(status){
            result_msg.setTextColor(TRUE_COLOR);
            // The image folder is set before setAnimation so the animation can resolve any images
            // it refers to.
            animationView.setImageAssetsFolder("raw/");

            animationView.setAnimation(R.raw.success);

            animationView.playAnimation();

        }else {
            result_msg.setTextColor(FALSE_COLOR);
            animationView.setImageAssetsFolder("raw/");

            animationView.setAnimation(R.raw.error);

            animationView.playAnimation();

        }

        // The close listener is set again on every call, replacing the previous one on the same
        // reused dialog.
        resultDialog.findViewById(R.id.close).setOnClickListener(view -> {
            resultDialog.dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The balance is read as an int and turned into text. A stored 250 shows "250", and a
            // missing key shows "0". Any exception during the read is swallowed and leaves the
            // header unchanged.
            binding.headerText.setText("" + pref.preferences.getInt("walletbal", 0));
        }catch (Exception e){

        }
    }

    /**
     * Event listener for com.facebook.ads interstitials; most of its callbacks do nothing, and
     * onLoggingImpression writes a debug log.
     */
    class FbInterstitialListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            throw null;
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {
    // Interstitial ad impression logged callback
            Log.d("TAG", "Interstitial ad impression logged!");    }
    }

    /**
     * Load callback for Ad Manager interstitials; a failed load is ignored.
     */
    class AdxInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
            throw null;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }

        /**
         * Receives click, dismiss, show and impression events for a shown Ad Manager interstitial;
         * each of these handlers is empty.
         */
        class AdxFullScreenCallback extends FullScreenContentCallback {
            public AdxFullScreenCallback() {
                throw null;
            }

            @Override
            public void onAdClicked() {
            // Called when a click is recorded for an ad.
                                }

            @Override
            public void onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
                                }

            @Override
            public void onAdShowedFullScreenContent() {
                                }

            @Override
            public void onAdImpression() {
            // Called when an impression is recorded for an ad.
                                }
        }
    }

    /**
     * LevelPlay interstitial listener; of all its events, only onAdReady acts.
     */
    class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
        @Override
        public void onAdReady(AdInfo adInfo) {
    // The interstitial is shown as soon as one is ready, with no further condition.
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
    }
}
