package com.obrerio.unidq;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards ON_START to the receiver's onStart(); no other event reaches it.
 */
public class AppOpenManager_LifecycleAdapter
    implements GeneratedAdapter
{

    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager appopenmanager)
    {
        mReceiver = appopenmanager;
    }

    public void callMethods(LifecycleOwner lifecycleowner, Lifecycle.Event event, boolean flag, MethodCallsLogger methodcallslogger)
    {
        boolean flag1;
        if(methodcallslogger != null)
            flag1 = true;
        else
            flag1 = false;
        // A true flag marks the any-event dispatch pass, which this receiver does not handle.
        if(flag)
            return;
        if(event == Lifecycle.Event.ON_START)
            if(!flag1 || methodcallslogger.approveCall("onStart", 1))
                mReceiver.onStart();
    }
}
