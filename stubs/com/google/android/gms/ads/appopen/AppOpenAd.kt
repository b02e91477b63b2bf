// Stand-in for Google Mobile Ads' app-open ad (see com.google.android.gms.ads.Ads.kt).
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class AppOpenAd private constructor(text: String) : FullScreenAd(text) {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        /**
         * Answers at once from adText, ignoring the unit id, request and orientation, unlike the
         * SDK's asynchronous network load.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, orientation: Int, callback: AppOpenAdLoadCallback) =
            callback.answer(::AppOpenAd)
    }
}
