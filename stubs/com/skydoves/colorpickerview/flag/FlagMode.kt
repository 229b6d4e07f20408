// Stand-in for com.github.skydoves:colorpickerview's flag.FlagMode.
package com.skydoves.colorpickerview.flag

/** ALWAYS: the flag stays shown; the only mode the app uses. */
enum class FlagMode { ALWAYS }
