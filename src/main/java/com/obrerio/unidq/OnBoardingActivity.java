/*
 * First onboarding screen: onCreate inflates the layout, applies the shared window setup, sets the
 * content and routes the next button to OnboardingClickListener.
 */
package com.obrerio.unidq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.databinding.ActivityOnBoardingBinding;
import com.obrerio.unidq.util.Fun;

public class OnBoardingActivity extends AppCompatActivity {

    public OnBoardingActivity activity;
    public ActivityOnBoardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityOnBoardingBinding.inflate(this.getLayoutInflater());

        Fun.setupWindow(this);

        setContentView(binding.rootView);

        activity = this;

        // Code 0 marks this screen; Onboarding2Activity passes 1 to the same listener class.
        binding.nextButton.setOnClickListener(new OnboardingClickListener(this, 0));

    }

}
