/*
 * Keeps two maps keyed by device UUID in memory, one to the device MAC and one to a pending
 * nickname number, and writes each back to preferences as JSON after every change. Both maps are
 * loaded once in init, so later writes to those keys from elsewhere are not picked up.
 * refreshMacMap drops MACs of devices missing from the provisioned node list.
 */
package com.rennovel.lighting.data.repository

import android.text.TextUtils
import com.feasycom.feasymesh.library.transport.ProvisionedMeshNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import javax.inject.Inject
import javax.inject.Singleton

/*已连接设备UUID跟MAC地址对应的map保存在本地*/
@Singleton
class ConnectedMacsRepository @Inject constructor(
    private val storage: SharedPreferenceStorage
) {
    // 缓存不同uuid跟mac对应的map
    var macMap = HashMap<String, String>()

    // 缓存需要更新的lightName的map
    var addNewLightMap = HashMap<String, Int>()

    var gson = Gson()

    init {
        val macs = storage.connectedDevicesMac
        val nicknameMap = storage.needUpdateNicknameMap
        // An empty string means nothing was saved yet, so the new empty map is kept.
        if (!TextUtils.isEmpty(macs)) {
            // The TypeToken keeps the generic types so Gson builds a HashMap<String, String>.
            macMap = gson.fromJson(
                macs,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        }
        if (!TextUtils.isEmpty(nicknameMap)) {
            addNewLightMap = gson.fromJson(
                nicknameMap,
                object : TypeToken<HashMap<String, Int>>() {}.type
            )
        }
    }

    /*增加一个新的配网成功的设备mac地址*/
    fun addMac(mac: ConnectedMac) {
        // A repeated UUID overwrites the earlier MAC; the whole map is serialized again.
        macMap[mac.uuId] = mac.mac
        val macsInfo = gson.toJson(macMap)
        storage.connectedDevicesMac = macsInfo
    }

    /*移除一个新的配网成功的设备mac地址*/
    fun removeMac(uuid: String) {
        macMap.remove(uuid)
        val macsInfo = gson.toJson(macMap)
        storage.connectedDevicesMac = macsInfo
    }

    /*增加一个新的配网成功的设备nickname*/
    fun addNickname(uuid: String, name: Int) {
        addNewLightMap[uuid] = name
        val nicknameMapInfo = gson.toJson(addNewLightMap)
        storage.needUpdateNicknameMap = nicknameMapInfo
    }

    /*移除一个新的配网成功的设备nickname*/
    fun removeNickname(uuid: String) {
        addNewLightMap.remove(uuid)
        val nicknameMapInfo = gson.toJson(addNewLightMap)
        storage.needUpdateNicknameMap = nicknameMapInfo
    }

    /*本地同步刷新macMap*/
    fun refreshMacMap(data: List<ProvisionedMeshNode>?) {
        // Null means no node list was given, so the map and its stored copy stay unchanged.
        if (data == null){
            return
        }

        // Keeps only UUIDs found in data, e.g. keys {a,b,c} with nodes a and c leave {a,c}; an
        // empty list clears the map.
        macMap.keys.retainAll(data.map { it.uuid }.toSet())
        storage.connectedDevicesMac = gson.toJson(macMap)
    }
}
