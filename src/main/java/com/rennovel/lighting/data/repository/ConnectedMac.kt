package com.rennovel.lighting.data.repository

/*用UUID跟MAC对应存储*/
data class ConnectedMac(
    val uuId: String,
    val mac: String
)
