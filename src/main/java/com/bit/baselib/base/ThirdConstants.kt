package com.bit.baselib.base

/**
 * Holds compile-time string constants for third-party services, grouped by name prefix; as const
 * val they are inlined into callers, so changing one needs those callers rebuilt.
 */
object ThirdConstants {
    const val XIAOMI_APPID = "YOUR_XIAOMI_APP_ID"
    const val XIAOMI_APPKEY = "YOUR_XIAOMI_APP_KEY"

    const val OPPO_APPKEY = "YOUR_OPPO_APP_KEY"
    const val OPPO_APPSECRET = "YOUR_OPPO_APP_SECRET"
    const val OPPO_CHANNEL_ID = "high_system"
    const val CLOUD_NOTIFICATIONCHANNEL = "com.garrenia.normal"

    const val ALI_THIRD_APPKEY = "YOUR_ALI_APP_KEY"
    const val ALI_THIRD_APPSECRET = "YOUR_ALI_APP_SECRET"
    const val ALI_THIRD_CHANNEL = "mqc_test"
    const val ALI_THIRD_RSAPUBLICKEY =
        "YOUR_ALI_RSA_PUBLIC_KEY"
}
