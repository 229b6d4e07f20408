package com.rennovel.lib_mesh

import android.app.Application
import android.content.Context

/** Keeps the application context, set once by the Application. */
object ToastUtils {
    lateinit var context: Context
        private set

    fun init(application: Application) {
        context = application.applicationContext
    }
}
