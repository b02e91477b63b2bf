// Stand-in for Google Mobile Ads' banner (see Ads.kt): the banner view and its size. No ad loads
// unless a test's own StandInAds.adText gives one; the banner then shows that text.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** A banner as wide as asked (in dp) and 50 dp high. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null

    /**
     * The request is ignored here, unlike Google Mobile Ads, whose AdView loads an ad for it.
     */
    fun loadAd(request: AdRequest) {
        val text = StandInAds.adText ?: return
        removeAllViews()
        addView(TextView(context).apply { this.text = text })
    }
}
