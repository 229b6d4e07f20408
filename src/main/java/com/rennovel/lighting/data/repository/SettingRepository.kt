/*
 * Reads and writes the stop-sleep flag straight through SharedPreferenceStorage; nothing is cached
 * in this class.
 */
package com.rennovel.lighting.data.repository

import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingRepository @Inject constructor (
    private val storage: SharedPreferenceStorage
) {

    fun isMobileStopSleep(): Boolean {
        return storage.stopSleep
    }

    fun setMobileStopSleep(isStop: Boolean) {
        storage.stopSleep = isStop
    }

}
