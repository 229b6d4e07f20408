/*
 * Keeps the app's resource locale in line with a language and country saved in PreferenceStorage.
 * changeLanguage saves the choice and applies it, or clears it when both parts are empty.
 * attachBaseContext and the onActivityCreated callback re-apply the saved locale to each new
 * context or activity; the callback does so only when the activity's current locale differs.
 * Locales are applied by changing the Resources configuration in place, with branches for API 24+,
 * 17+ and older. setConfiguration instead resets the application resources to the system's
 * preferred locale, and savedLanguage falls back to the first system locale when nothing is saved.
 */
package com.rennovel.lighting.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.rennovel.lighting.data.prefs.PreferenceStorage
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultiLanguageManager @Inject constructor(private val preferenceStorage: PreferenceStorage) {


    /**
     * Acts only after being registered with the Application. Only onActivityCreated does work; all
     * other hooks are empty.
     */
    var callbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val selectLanguage = preferenceStorage.selectLanguage
                val selectCountry = preferenceStorage.selectCountry
                // An empty saved language skips everything, while an empty country still builds a
                // language-only Locale.
                if (!TextUtils.isEmpty(selectLanguage)) {
                    if (!isSameWithSetting(activity)) {
                        val locale = Locale(selectLanguage, selectCountry)
                        setAppLanguage(activity, locale)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    /**
     * Applies and saves the given language and area; both empty clears the saved choice.
     */
    fun changeLanguage(context: Context, language: String?, area: String?) {
        // For example, ("en", "US") applies and saves en_US. ("", "") or two nulls only clear the
        // prefs and leave the current resources as they are.
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(area)) {
            preferenceStorage.selectLanguage = ""
            preferenceStorage.selectCountry = ""
        } else {
            val locale = Locale(language!!, area!!)
            setAppLanguage(context, locale)
            saveLanguageSetting(context, locale)
        }
    }

    /**
     * Changes the configuration object of the given context's resources in place and pushes it
     * back with updateConfiguration, so the change applies to that Resources instance.
     */
    private fun setAppLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        when {
            Build.VERSION.SDK_INT >= 24 -> {
                config.setLocale(locale)
                config.setLocales(LocaleList(locale))
                context.createConfigurationContext(config)
                resources.updateConfiguration(config, dm)
            }
            Build.VERSION.SDK_INT >= 17 -> {
                config.setLocale(locale)
                resources.updateConfiguration(config, dm)
            }
            else -> {
                config.locale = locale
                resources.updateConfiguration(config, dm)
            }
        }
    }

    /**
     * Unlike the activity callback, this needs both language and country saved. It returns the
     * same context it was given, changed only in its resources' configuration.
     */
    fun attachBaseContext(context: Context): Context {
        val selectLanguage = preferenceStorage.selectLanguage
        val selectCountry = preferenceStorage.selectCountry
        if (!TextUtils.isEmpty(selectLanguage) && !TextUtils.isEmpty(selectCountry)) {
            setAppLanguage(context, Locale(selectLanguage, selectCountry))
        }
        return context
    }

    /**
     * Compares only the first locale of the context with the saved prefs. For example, resources
     * at en_US with "en" and "" saved give false because the countries differ.
     */
    fun isSameWithSetting(context: Context): Boolean {
        val localLocale = getAppLocale(context)
        val lang = localLocale.language
        val country = localLocale.country
        val selectLanguage = preferenceStorage.selectLanguage
        val selectCountry = preferenceStorage.selectCountry
        return lang == selectLanguage && country == selectCountry
    }

    /**
     * Locale normalizes case, so Locale("EN", "us") is saved as "en" and "US", matching what
     * getAppLocale later reads back.
     */
    fun saveLanguageSetting(context: Context?, locale: Locale) {
        preferenceStorage.selectLanguage = locale.language
        preferenceStorage.selectCountry = locale.country
    }

    // 获取语言设置
    fun getAppLocale(context: Context): Locale {
        // On API 24+ only the first entry of the configuration's locale list is used.
        return when {
            Build.VERSION.SDK_INT >= 24 -> {
                val resources = context.resources
                val configuration = resources.configuration
                configuration.locales[0]
            }
            else -> {
                val resources = context.resources
                resources.configuration.locale
            }
        }
    }

    /**
     * Returns only a language code. For example, with nothing saved and a system list of [fr_FR,
     * en_US], it gives "fr".
     */
    val savedLanguage: String
        get() {
            var selectLanguage = preferenceStorage.selectLanguage
            if (TextUtils.isEmpty(selectLanguage)) {
                val locale = systemLanguage[0]
                selectLanguage = locale!!.language
            }
            return selectLanguage
        }
    /**
     * Reads the system-wide Resources, so changes made by setAppLanguage to the app's own
     * resources do not show here.
     */
    val systemLanguage: LocaleListCompat
        get() {
            val system = Resources.getSystem()
            return ConfigurationCompat.getLocales(system.configuration)
        }

    /**
     * 切换APP语言
     */
    fun setConfiguration(context: Context?) {
        // A null context is ignored. This applies the system's preferred locale to the application
        // resources only and leaves the saved prefs unchanged.
        if (context == null) {
            return
        }
        val applicationContext = context.applicationContext
        val locale = sysPreferredLocale
        val resources = applicationContext.resources
        val configuration = resources.configuration
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
    }

    /**
     * Below API 24 this is the JVM default Locale. From API 24 it is the first entry of the
     * default LocaleList.
     */
    val sysPreferredLocale: Locale
        get() {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale.getDefault()
            } else LocaleList.getDefault()[0]
        }
}
