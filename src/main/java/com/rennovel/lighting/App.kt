/*
 * Sets up process-wide services at startup: it registers the injected language manager's activity
 * callbacks, initializes toasts and crash reporting, then creates one ViewModelStore. That store
 * is exposed through ViewModelStoreOwner, so view models kept there live as long as the process.
 */
package com.rennovel.lighting

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.rennovel.lib_mesh.ToastUtils
import com.rennovel.lighting.util.MultiLanguageManager
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), ViewModelStoreOwner {
    /**
     * This is unset until onCreate runs, so reading viewModelStore before then throws.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    @Inject
    lateinit var multiLanguageManager: MultiLanguageManager
    override fun onCreate() {
        // Hilt injects multiLanguageManager inside super.onCreate(), so this call must come before
        // the field is read.
        super.onCreate()
        this.registerActivityLifecycleCallbacks(multiLanguageManager.callbacks)
        ToastUtils.init(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        mAppViewModelStore = ViewModelStore()
    }

    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }
}
