/*
 * Dagger assisted factory that builds a PresetsViewModel from a type string.
 */
package com.rennovel.lighting.ui.state

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PresetsViewModelFactory {
    fun create(type: String): PresetsViewModel
}
