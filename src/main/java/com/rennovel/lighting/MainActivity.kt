package com.rennovel.lighting

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the navigation graph; MainFragment is its first screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
