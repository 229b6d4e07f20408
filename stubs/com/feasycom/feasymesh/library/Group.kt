// Stand-in for the Feasycom Bluetooth mesh library (not served): a group, i.e. a group address with
// a name; lights join it by subscribing their model to the address.
package com.feasycom.feasymesh.library

import android.os.Parcel
import android.os.Parcelable

class Group(val address: Int, var name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(address)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Group> {
            override fun createFromParcel(source: Parcel) = Group(source.readInt(), source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Group>(size)
        }
    }
}
