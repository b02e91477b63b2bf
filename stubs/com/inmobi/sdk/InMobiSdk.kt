// Stand-in for the InMobi SDK, which can't be had here: the consent key the app names.
package com.inmobi.sdk

object InMobiSdk {
    const val IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available"
}
