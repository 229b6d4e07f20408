/*
 * Models a result as Success with data, Error with a code and a message, or Loading. Extension
 * helpers test for success, unwrap the data, fall back to a default, or push successful data into
 * LiveData.
 */
package com.rennovel.lighting.data

import androidx.lifecycle.MutableLiveData

sealed class DataResult<out R> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val code: Int, val message: String) : DataResult<Nothing>()
    object Loading : DataResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$message]"
            Loading -> "Loading"
        }
    }
}

/**
 * 如果 [DataResult] 是 [DataResult.Success] 并且 [DataResult.Success.data] 不为空则为 true
 * 否则为 false
 */
val DataResult<*>.succeeded
    get() = this is DataResult.Success && data != null

/**
 * 如果 [DataResult] 是 [DataResult.Success] 且数据不为空则返回该数据
 * 否则返回 [fallback]
 */
fun <T> DataResult<T>.successOr(fallback: T): T {
    // A Success holding null also yields fallback, because the elvis operator treats null data
    // like a failure.
    return (this as? DataResult.Success<T>)?.data ?: fallback
}

/**
 * 成功时返回 [DataResult.Success.data]，否则为 null。
 */
val <T> DataResult<T>.data: T?
    get() = (this as? DataResult.Success)?.data

fun <T> DataResult<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is DataResult.Success) {
        // Setting value directly requires the main thread. Error and Loading leave the LiveData
        // unchanged.
        liveData.value = data
    }
}
