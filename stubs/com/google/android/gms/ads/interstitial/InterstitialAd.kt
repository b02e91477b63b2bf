// Stand-in for Google Mobile Ads' interstitial ad (see com.google.android.gms.ads.Ads.kt).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class InterstitialAd private constructor(text: String) : FullScreenAd(text) {
    companion object {
        /**
         * Answers at once from adText, ignoring the unit id and request, unlike the SDK's
         * asynchronous load.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.answer(::InterstitialAd)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
