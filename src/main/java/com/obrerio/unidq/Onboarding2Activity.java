/*
 * Second onboarding screen, built like OnBoardingActivity: it inflates the layout, applies the
 * shared window setup, sets the content, then wires the next button to OnboardingClickListener.
 */
package com.obrerio.unidq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.databinding.ActivityOnboarding2Binding;
import com.obrerio.unidq.util.Fun;

public class Onboarding2Activity extends AppCompatActivity {

    public Onboarding2Activity activity;
    public ActivityOnboarding2Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityOnboarding2Binding.inflate(this.getLayoutInflater());

        Fun.setupWindow(this);

        setContentView(binding.rootView);

        activity = this;

        // Code 1 tells the shared listener that the click came from this second screen.
        binding.nextButton.setOnClickListener(new OnboardingClickListener(this, 1));
    }

}
