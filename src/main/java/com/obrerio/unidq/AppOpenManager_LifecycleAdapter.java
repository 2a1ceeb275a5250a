/*
 * Forwards lifecycle events from an observed owner to the AppOpenManager in mReceiver, and only
 * ON_START reaches it, as a call to onStart. When a MethodCallsLogger is passed in, the call runs
 * only if the logger approves it for that method name and call type.
 */
package com.obrerio.unidq;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter
    implements GeneratedAdapter
{

    /**
     * Set once in the constructor, and every forwarded call goes to this receiver.
     */
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager appopenmanager)
    {
        mReceiver = appopenmanager;
    }

    public void callMethods(LifecycleOwner lifecycleowner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodcallslogger)
    {
        boolean hasLogger;
        if(methodcallslogger != null)
            hasLogger = true;
        else
            hasLogger = false;
        // A true onAny marks the any-event dispatch pass, which this receiver does not handle.
        if(onAny)
            return;
        // Every other event, ON_STOP and ON_RESUME among them, falls through with no call.
        if(event == Lifecycle.Event.ON_START)
            if(!hasLogger || methodcallslogger.approveCall("onStart", 1))
                mReceiver.onStart();
    }
}
