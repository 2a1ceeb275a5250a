/*
 * Wraps one full-screen, untitled Dialog that shows a loader image through Glide plus a text view.
 * The constructor builds the dialog up front, and show, setCancelable and dismiss all act on it.
 * dismiss also drops the reference, so later calls on the same instance reach a null dialog and do
 * nothing. Every method swallows its exceptions, so a failed step leaves no dialog on screen
 * instead of crashing the caller.
 */
package com.obrerio.unidq;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class CustomProgressDialog
{

    private Dialog mDialog;
    private boolean showingDialog;
    private TextView progressText;

    public CustomProgressDialog(Context context)
    {
        showingDialog = false;
        try
        {
            mDialog = new Dialog(context, R.style.full_screen_dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.view_custom_progress_dialog);
            // A transparent window background leaves only the layout's own drawing visible around
            // the loader.
            if(mDialog.getWindow() != null)
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ImageView imageview = mDialog.findViewById(R.id.iageggvie);
            progressText = mDialog.findViewById(R.id.progress_text);
            // Passing the drawable's resource id as an Integer makes Glide load it from resources
            // into the image view.
            Glide.with(context).load(Integer.valueOf(R.drawable.loaderz)).into(imageview);
        }
        catch(Exception exception) { }
    }

    public void dismiss()
    {
        try
        {
            if(mDialog != null)
            {
                mDialog.dismiss();
                showingDialog = false;
                // Clearing the reference makes a second dismiss skip the body through the null
                // check above.
                mDialog = null;
            }
        }
        catch(Exception exception) { }
    }

    public void setCancelable(boolean cancelable)
    {
        try
        {
            // If the constructor failed or dismiss already ran, mDialog is null here and the
            // exception is swallowed.
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
        }
        catch(Exception exception) { }
    }

    public void show()
    {
        try
        {
            mDialog.show();
            showingDialog = true;
        }
        catch(Exception exception) { }
    }
}
