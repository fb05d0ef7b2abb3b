package kr.pelvara

import androidx.annotation.Keep

/** Which optional drawer features the server turns on (GET /api/v1/properties/feature). */
@Keep
data class FeatureResponse(
    val useMap: Boolean,
    val useGallaRen: Boolean,
)
