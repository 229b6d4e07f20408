/*
 * Keeps two lists of gel scenes, chosen by the isRosco flag. On first run, when no stored data
 * exists for the isRosco set, both lists are parsed from the raw plist resource and saved as JSON
 * in SharedPreferenceStorage. On later runs both lists are read back from that JSON. setGelData
 * writes the current in-memory list for one set back to storage.
 */
package com.rennovel.lighting.data.repository

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSString
import com.dd.plist.PropertyListParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennovel.lighting.R
import com.rennovel.lighting.data.GelScene
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 滤镜数据
 */
@Singleton
class GelRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storage: SharedPreferenceStorage
) {

    /**
     * Set only on the first-run path in init, which is also the only path that reads it through
     * getInitGelData.
     */
    private lateinit var rootDict: NSDictionary

    var gson = Gson()

    private var roscoData: List<GelScene> = emptyList()

    private var leeData: List<GelScene> = emptyList()

    init {
        val roscoData = storage.gelRoscoData

        val leeData = storage.gelLeeData

        // The stored data for the isRosco set alone decides whether both sets are rebuilt from the
        // plist.
        if (TextUtils.isEmpty(roscoData)) {
            val inputStream = context.resources.openRawResource(R.raw.gel)
            rootDict = inputStream.use { PropertyListParser.parse(it) } as NSDictionary
            this.roscoData = getInitGelData(true)
            this.leeData = getInitGelData(false)
            setGelData(true)
            setGelData(false)
        } else {
            this.roscoData = gson.fromJson(
                roscoData,
                object : TypeToken<List<GelScene>>() {}.type
            )
            this.leeData = gson.fromJson(
                leeData,
                object : TypeToken<List<GelScene>>() {}.type
            )
        }
    }

    fun getGelData(isRosco: Boolean): List<GelScene> {
        return if (isRosco) {
            roscoData
        } else {
            leeData
        }
    }

    fun setGelData(isRosco: Boolean) {
        val json = gson.toJson(if (isRosco) roscoData else leeData)
        if (isRosco) {
            storage.gelRoscoData = json
        } else {
            storage.gelLeeData = json
        }
    }

    /**
     * Any exception while building a set, such as a missing key, a failed cast or a bad number, is
     * printed and turns that set into an empty list.
     */
    private fun getInitGelData(isRosco: Boolean): List<GelScene> {
        return try {
            if (isRosco) {
                getData(rootDict.objectForKey("ROSCODic") as NSDictionary, true)
            } else {
                getData(rootDict.objectForKey("LEEDic") as NSDictionary, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun getData(nsDictionary: NSDictionary, isRosco: Boolean): List<GelScene> {
        val gelSceneArrayList = ArrayList<GelScene>()
        // Each set's dictionary must hold both a "5600K" and a "3200K" array.
        val nsArray5600 = nsDictionary.objectForKey("5600K") as NSArray
        val nsArray3200 = nsDictionary.objectForKey("3200K") as NSArray
        val nsObjects = nsArray5600.array
        val nsObjects3200 = nsArray3200.array
        for (nsObject in nsObjects) {
            if (nsObject is NSDictionary) {
                val value = getValue(nsObject, "value")
                val red = getValue(nsObject, "red")
                val green = getValue(nsObject, "green")
                val blue = getValue(nsObject, "blue")
                val name = getValue(nsObject, "name")
                val idData = getValue(nsObject, "dec")
                // "value" is parsed as hexadecimal, so "1A" becomes 26, while red, green and blue
                // are parsed as decimal.
                val valueTemp = Integer.parseInt(value, 16)
                val gelScene = GelScene(
                    name, idData, 0, Color.rgb(
                        Integer.parseInt(red),
                        Integer.parseInt(green),
                        Integer.parseInt(blue)
                    ), valueTemp, isRosco, false, false
                )
                gelSceneArrayList.add(gelScene)
            }
        }
        // The 3200K entries are paired with the scenes by position, so entry i sets color3200 on
        // scene i. If there are more 3200K entries than scenes, the index fails and getInitGelData
        // returns an empty list.
        var i = 0
        for (nsObject in nsObjects3200) {
            val red = getValue(nsObject as NSDictionary, "red")
            val green = getValue(nsObject, "green")
            val blue = getValue(nsObject, "blue")
            gelSceneArrayList[i].color3200 = Color.rgb(
                Integer.parseInt(red),
                Integer.parseInt(green),
                Integer.parseInt(blue)
            )
            i++
        }
        return gelSceneArrayList
    }

    private fun getValue(obj: NSDictionary, key: String): String {
        // A missing key makes this cast throw. Null content becomes an empty string, which then
        // makes Integer.parseInt throw.
        val nsString = obj.objectForKey(key) as NSString
        var value = nsString.content
        if (value == null) value = ""
        return value
    }
}
