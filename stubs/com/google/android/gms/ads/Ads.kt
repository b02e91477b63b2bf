// Stand-in for Google Mobile Ads (play-services-ads), which can't be had here: the classes and
// members that the app calls, under their real names. By default no ad loads: every load ends in
// the failure callback, so the app's no-ad paths run. Only a test's own call (StandInAds) makes
// the loads deliver ads carrying the text it gives.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** What a test sets to make the stand-in deliver ads; null (the default) means no fill. */
object StandInAds {
    @JvmStatic var adText: String? = null

    internal fun noFill() = LoadAdError(3, "No ad config.", "com.google.android.gms.ads", null)
}

open class AdError(val code: Int, val message: String, val domain: String, val cause: AdError?) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String, cause: AdError?) :
    AdError(code, message, domain, cause)

class AdRequest private constructor() {
    class Builder {
        /** The SDK's older way of naming a test device (before RequestConfiguration). */
        fun addTestDevice(deviceId: String) = this
        fun build() = AdRequest()
    }
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}

    /** Answers a load request: an ad made by [make] when a test has given ad text, else no fill. */
    internal fun answer(make: (String) -> AdT) {
        val text = StandInAds.adText
        if (text == null) onAdFailedToLoad(StandInAds.noFill()) else onAdLoaded(make(text))
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class AdLoader private constructor(
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    private var pending = 0

    fun isLoading() = pending > 0

    /**
     * Answers every ad before returning, so isLoading() is then false; the real SDK loads in the
     * background.
     */
    fun loadAds(request: AdRequest, maxNumberOfAds: Int) {
        pending = maxNumberOfAds
        repeat(maxNumberOfAds) {
            pending--
            val text = StandInAds.adText
            if (text == null) listener?.onAdFailedToLoad(StandInAds.noFill())
            else onLoaded?.onNativeAdLoaded(NativeAd(text))
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = onNativeAdLoaded }
        fun withAdListener(adListener: AdListener) = apply { listener = adListener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(onLoaded, listener)
    }
}

object MobileAds {
    /**
     * Empty here; the real call starts the SDK.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}
