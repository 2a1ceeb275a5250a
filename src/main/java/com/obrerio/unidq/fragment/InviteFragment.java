/*
 * Shows the user's refer code, stored in Pref under "refferal_id", and offers two ways to pass it
 * on. Tapping messageText copies the code shown in titleText to the clipboard. Tapping
 * contentLayout sends an invitation text containing the code through an ACTION_SEND intent aimed
 * at the com.whatsapp package.
 */
package com.obrerio.unidq.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrerio.unidq.databinding.FragmentInviteBinding;
import com.obrerio.unidq.util.Pref;

public class InviteFragment extends Fragment {
    public Pref pref;
    public FragmentActivity activity;

    public FragmentInviteBinding binding;
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentInviteBinding.inflate(getLayoutInflater());

         activity = requireActivity();
        pref = new Pref(activity);

        // The empty-string prefix turns whatever getString returns into text for display.
        binding.titleText.setText("" + pref.getString("refferal_id"));

        // Copies the text currently displayed in titleText rather than re-reading Pref, so the
        // clipboard matches what the user sees.
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the clipboard manager
                ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // Get the text from the TextView
                String textToCopy = binding.titleText.getText().toString();

                // Create a ClipData object with the text
                ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);

                // Set the ClipData as the primary clip on the clipboard
                clipboard.setPrimaryClip(clip);

                // Show a toast message indicating that the text has been copied
                Toast.makeText(activity, "Refer code copied to clipboard", Toast.LENGTH_SHORT).show();

            }
        });


        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The code is read from Pref again at tap time and placed inside the invitation
                // message.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey checkout Sample App , it's a great app ðŸ¤‘ to make extra income through Surveys. Login Open  http://www.app.example/ And Use refer code "+ pref.getString("refferal_id") +" and get instant 10 Rs bonus");
                sendIntent.setType("text/plain");
                // Setting the package sends the intent to that one app only, so no app chooser is
                // shown.
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);

            }
        });

        return binding.rootLayout;
    }


}
