/*
 * Signs the user in with a Google account and registers that account with the app's server.
 * onCreate inflates the layout, creates the loading and error dialogs and a GoogleSignInClient
 * that also requests the email, and attaches LoginClickListener to the two buttons. When a result
 * for request code 100 returns, onActivityResult turns the intent into a sign-in task, builds a
 * login request from the account and the OneSignal device user id, and posts it. A response with
 * status 201 stores the user data in Pref and opens MainActivity; other responses show their
 * message in the error dialog.
 */
package com.obrerio.unidq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.databinding.ActivityLoginBinding;
import com.obrerio.unidq.modal.LoginResponse;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginActivity extends AppCompatActivity {

    public LoginActivity activity;
    public ActivityLoginBinding binding;
    public Pref pref;
    public AlertDialog loadingDialog;
    public AlertDialog errorDialog;

    public GoogleSignInClient googleSignInClient;
    /**
     * Google account id captured in onActivityResult and later written to preferences under both
     * "uid" and "personud".
     */
    public String userId;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code go only to super and are otherwise ignored.
        if (requestCode == 100) {
            // Build the sign-in task from the result intent
            GoogleSignInResult signInResult;
            // With no intent there is nothing to read, so the result is an internal error without
            // an account.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
                // No account means failure: the returned status is kept when present, otherwise an
                // internal error status is used.
                if (signedInAccount == null) {
                    signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    signInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = signInResult.getStatus();
            GoogleSignInAccount resultAccount;
            Task<GoogleSignInAccount> task;
            // A success status with an account yields a finished task; anything else yields a
            // failed task whose ApiException carries the status, so getResult below throws and
            // control jumps to the catch at the end.
            if (resultStatus.isSuccess() && (resultAccount = signInResult.getSignInAccount()) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(resultStatus));
            }

            try {
                final GoogleSignInAccount account = task.getResult(ApiException.class);

                final OSDeviceState device = OneSignal.getDeviceState();
                final Uri personPhoto = account.getPhotoUrl();
                LoginActivity.this.userId = account.getId();

                // String.valueOf turns a missing photo Uri into the text "null" rather than
                // throwing.
                String personPhotoUrl = String.valueOf(personPhoto);

                // The request carries the display name, email, account id, OneSignal user id and
                // photo text, plus the literal "sign" and a null final argument, all passed to
                // Fun.buildRequest.
                final String req = Fun.buildRequest(activity, account.getDisplayName(), account.getEmail(),
                        account.getId(), device.getUserId(), personPhotoUrl, "sign", null);
                // Shown before the call is enqueued; both callbacks dismiss it, checking isShowing
                // first.
                loadingDialog.show();
                final Retrofit retrofit = ApiClient.getRetrofit(this);
                Objects.requireNonNull(retrofit);
                retrofit.create(ApiInterface.class)
                        .login(req)
                        .enqueue(new Callback<LoginResponse>() {
                            @Override
                            public void onFailure(final Call<LoginResponse> call, Throwable t) {
                                // A network failure only logs and closes the loading dialog; the
                                // user sees no error dialog.
                                Log.e("login_failer", "onFailure: " + t.getMessage());
                                if (loadingDialog.isShowing())
                                    loadingDialog.dismiss();
                            }

                            @Override
                            public void onResponse(@NonNull final Call<LoginResponse> call, Response<LoginResponse> response) {

                                if (LoginActivity.this.loadingDialog.isShowing())
                                    LoginActivity.this.loadingDialog.dismiss();

                                try {
                                    // Only a successful response whose body carries status 201
                                    // counts as a login. Any other exception in this block ends
                                    // in the catch below and shows nothing.
                                    if (response.isSuccessful() &&
                                            Objects.requireNonNull(response.body()).getStatusCode() == 201) {
                                        // Saves the id, name, email, phone, profile and token from
                                        // the response data, in that order, through Pref.
                                        LoginActivity.this.pref.setUserData(
                                                Objects.requireNonNull(response.body()).getData().getId(),
                                                Objects.requireNonNull(response.body()).getData().getName(),
                                                Objects.requireNonNull(response.body()).getData().getEmail(),
                                                Objects.requireNonNull(response.body()).getData().getPhone(),
                                                Objects.requireNonNull(response.body()).getData().getProfile(),
                                                Objects.requireNonNull(response.body()).getData().getToken());
                                        LoginActivity.this.pref.saveValue(
                                                Objects.requireNonNull(response.body()).getData().getWalletBalance(),
                                                "walletbal");
                                        // commit writes the editor's pending changes
                                        // synchronously, before the next screen starts.
                                        LoginActivity.this.pref.editor.putString("uid", LoginActivity.this.userId);
                                        LoginActivity.this.pref.editor.commit();
                                        LoginActivity.this.pref.saveValue(
                                                Objects.requireNonNull(response.body()).getData().getWalletBalance(),
                                                "walletbal");
                                        LoginActivity.this.pref.editor.putString("personud", LoginActivity.this.userId);
                                        LoginActivity.this.pref.editor.commit();

                                        // MainActivity is opened with custom enter and exit
                                        // animations; this activity is not finished here.
                                        final Intent intent = new Intent(LoginActivity.this.activity, MainActivity.class);

                                        LoginActivity.this.startActivity(intent);

                                        LoginActivity.this.overridePendingTransition(R.anim.act_in, R.anim.act_out);
                                    } else {
                                        // Any other status shows the body's message in the error
                                        // dialog; an error status, which has no body, its reason.
                                        final String msg = response.isSuccessful() ? Objects.requireNonNull(response.body()).getMessage() : response.message();
                                        LoginActivity.this.errorDialog.show();
                                        TextView message = LoginActivity.this.errorDialog.findViewById(R.id.error_message);
                                        message.setText(msg);
                                        // The close button gets LoginClickListener with code 2,
                                        // separate from codes 0 and 1 used for the screen's own
                                        // buttons.
                                        LoginActivity.this.errorDialog.findViewById(R.id.close).setOnClickListener(new LoginClickListener(LoginActivity.this, 2));
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        });

            } catch (ApiException e) {
                // Reached when the sign-in task failed; only the status code is logged and no
                // login request is sent.
                Log.w("Login Activity", "signInResult:failed code=" + e.getStatus().getStatusCode());
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding is inflated first, then the shared window setup is applied, and only then is
        // the content view set to the binding's root.
        binding = ActivityLoginBinding.inflate(this.getLayoutInflater());

        Fun.setupWindow(this);

        setContentView(binding.rootView);

        activity = this;
        pref = new Pref(this);

        // Both dialogs are created once here and reused by every later sign-in result.
        loadingDialog = Fun.createLoadingDialog(activity);
        errorDialog = Fun.createErrorDialog(activity);

        final GoogleSignInOptions.Builder builder = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestEmail();
        final GoogleSignInOptions options = builder.build();
        // DEFAULT_SIGN_IN options plus requestEmail make the returned account carry the email that
        // the login request sends.
        googleSignInClient = new GoogleSignInClient(
                this,
                options);
        // Touches the stored sign-in state for this context
        synchronized (zbn.zbc(this)) {
        }

        // The integer picks the action inside the shared LoginClickListener: 0 for the sign-in
        // button, 1 for the secondary one.
        binding.signInButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new LoginClickListener(this, 1));

    }

}
