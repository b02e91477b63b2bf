// Stand-in for Google Mobile Ads' native ad (see com.google.android.gms.ads.Ads.kt): the ad a
// test asks for carries its text as headline, body and call to action, with no icon.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable

class NativeAd internal constructor(text: String) {
    val headline: String? = text
    val body: String? = text
    val callToAction: String? = text
    val icon: Image? = null

    /**
     * Empty here; the real call releases the ad.
     */
    fun destroy() {}

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun setReturnUrlsForImageAssets(returnUrls: Boolean) = this
        fun setAdChoicesPlacement(placement: Int) = this
        fun build() = NativeAdOptions()
    }
}
