/*
 * Contract for persisted settings and device bookkeeping; the two map entries are plain strings,
 * so encoding them is left to the caller.
 */
package com.rennovel.lighting.data.prefs

interface PreferenceStorage {

    /*多语言*/
    var selectLanguage: String

    /*国家*/
    var selectCountry: String

    /*获取gel滤镜数据*/
    var gelLeeData: String

    /*获取gel滤镜数据*/
    var gelRoscoData: String

    /*选择的曲线*/
    var selectCurve: Int

    /*详情页停止休眠清空使用时间*/
    var stopSleep: Boolean

    //已连接的设备UUID跟MAC地址对应的map
    var connectedDevicesMac: String

    //需要更新昵称的map
    var needUpdateNicknameMap: String
}
