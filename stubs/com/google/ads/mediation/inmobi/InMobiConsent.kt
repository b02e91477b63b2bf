// Stand-in for the InMobi adapter of Google Mobile Ads mediation, which can't be had here: it
// keeps the consent the app hands it.
package com.google.ads.mediation.inmobi

import org.json.JSONObject

object InMobiConsent {
    @JvmStatic
    var consent: JSONObject? = null
        private set

    @JvmStatic
    fun updateGDPRConsent(consentObject: JSONObject) {
        consent = consentObject
    }
}
