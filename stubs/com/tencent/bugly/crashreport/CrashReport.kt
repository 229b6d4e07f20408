// Stand-in for Tencent Bugly's crash-report client (com.tencent.bugly.crashreport.CrashReport).
// Not rebuilt: it collects nothing and sends nothing anywhere.
package com.tencent.bugly.crashreport

import android.content.Context
import android.util.Log

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        Log.i("CrashReport", "crash reporting is not included in this build; nothing is sent (app id $appId)")
    }
}
