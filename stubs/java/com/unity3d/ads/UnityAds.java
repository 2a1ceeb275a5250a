// Stand-in for the Unity Ads SDK: no network; initialize reports complete, a load reports loaded, a show of a loaded placement reports started then completed (all on the main looper).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {

    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** The placements loaded and not shown yet. */
    private static final Set<String> loadedPlacements = new HashSet<>();

    private UnityAds() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        post(() -> {
            if (listener == null)
                return;
            if (gameId == null || gameId.isEmpty())
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT,
                        "Unity Ads SDK failed to initialize due to empty game ID");
            else
                listener.onInitializationComplete();
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null)
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT,
                            "Placement ID cannot be null or empty");
                return;
            }
            loadedPlacements.add(placementId);
            if (listener != null)
                listener.onUnityAdsAdLoaded(placementId);
        });
    }

    /** Shows a loaded placement once; a placement that is not loaded reports a failed show. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loadedPlacements.remove(placementId)) {
            post(() -> {
                if (listener != null)
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                            "Placement " + placementId + " is not ready");
            });
            return;
        }
        post(() -> {
            if (listener != null)
                listener.onUnityAdsShowStart(placementId);
        });
        post(() -> {
            if (listener != null)
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
