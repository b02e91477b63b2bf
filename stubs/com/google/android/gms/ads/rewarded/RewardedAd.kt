// Stand-in for Google Mobile Ads' rewarded ad (see com.google.android.gms.ads.Ads.kt).
package com.google.android.gms.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class RewardedAd private constructor(text: String) : FullScreenAd(text) {
    companion object {
        /**
         * Answers at once from adText, ignoring the unit id and request, unlike the SDK's
         * asynchronous load.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            callback.answer(::RewardedAd)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
