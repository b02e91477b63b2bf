// Stand-in for Google Mobile Ads (see Ads.kt): the full-screen ads' common part. show() shows the
// ad and closes it at once, as if the user had dismissed it.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String text;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // No callback, no effect; the real ad still shows.
        if (fullScreenContentCallback == null) return;
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdImpression();
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
