/*
 * Backs PreferenceStorage with one private SharedPreferences file, opened lazily on first property
 * access and shared by every delegate. Each property pairs a key constant with a default of empty
 * string, 0 or false. Reads and writes go straight to the preferences on each access, with no copy
 * kept here.
 */
package com.rennovel.lighting.data.prefs

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferenceStorage @Inject constructor(
    @ApplicationContext context: Context
) : PreferenceStorage {

    /**
     * These strings are the keys stored on disk; renaming one loses values saved under the old
     * key.
     */
    companion object {
        const val PREFS_NAME = "switlighting"
        const val PREF_DEVICE_NAME_INDEX = "pref_device_name_index"
        const val PREF_DEVICES_MAC = "pref_devices_mac" //设备MAC
        const val PREF_DEVICES_NICKNAME = "pref_devices_nickname" //新建昵称
        const val PREF_LANGUAGE = "pref_language" //语言
        const val PREF_COUNTRY = "pref_country" //国家
        /**
         * GEL_1 backs gelRoscoData and GEL_2 backs gelLeeData.
         */
        const val PREF_GEL_1 = "pref_gel_1" //记录rosco
        const val PREF_GEL_2 = "pref_gel_2" //记录lee
        const val PREF_CURVE = "pref_curve" //选择的曲线
        const val PREF_STOP_SLEEP = "pref_stop_sleep" //详情页停止休眠

    }

    /**
     * Lazy so the file is opened only when a delegate first reads or writes, not when the
     * singleton is injected.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    //语言记录
    override var selectLanguage: String by StringPreference(prefs, PREF_LANGUAGE, "")

    //国家
    override var selectCountry: String by StringPreference(prefs, PREF_COUNTRY, "")

    //ROSCO 数据
    override var gelRoscoData: String by StringPreference(prefs, PREF_GEL_1, "")

    //LEE 数据
    override var gelLeeData: String by StringPreference(prefs, PREF_GEL_2, "")

    //选择的曲线
    override var selectCurve: Int by IntPreference(prefs, PREF_CURVE, 0)

    //详情页停止休眠清空使用时间
    override var stopSleep: Boolean by BooleanPreference(prefs, PREF_STOP_SLEEP, false)

    //已连接的设备UUID跟MAC地址对应的map
    override var connectedDevicesMac: String by StringPreference(prefs, PREF_DEVICES_MAC, "")

    //需要更新昵称的设备UUID跟昵称编号对应的map
    override var needUpdateNicknameMap: String by StringPreference(prefs, PREF_DEVICES_NICKNAME, "")

}
