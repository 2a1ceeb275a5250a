package com.obrerio.unidq;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
            // Any failure while building the dialog is swallowed and leaves mDialog null. show()
            // and setCancelable() then fail inside their own catch and do nothing.
            mDialog = new Dialog(context, R.style.full_screen_dialog);
            // Feature 1 is Window.FEATURE_NO_TITLE.
            mDialog.requestWindowFeature(1);
            mDialog.setContentView(R.layout.view_custom_progress_dialog);
            if(mDialog.getWindow() != null)
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LinearLayout linearlayout = (LinearLayout)mDialog.findViewById(R.id.llView);
            ImageView imageview = (ImageView)mDialog.findViewById(R.id.iageggvie);
            progressText = (TextView)mDialog.findViewById(R.id.progress_text);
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
                // The dialog is dropped after dismissing, so a later show() on this instance does
                // nothing. Create a new instance to show it again.
                mDialog = null;
            }
        }
        catch(Exception exception) { }
    }

    public void setCancelable(boolean flag)
    {
        try
        {
            // Also applies to touches outside the dialog, so one flag controls both ways of
            // cancelling.
            mDialog.setCancelable(flag);
            mDialog.setCanceledOnTouchOutside(flag);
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
