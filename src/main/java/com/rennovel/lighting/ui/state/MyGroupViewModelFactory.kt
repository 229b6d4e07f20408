/*
 * Dagger assisted factory that builds a MyGroupViewModel from a group index.
 */
package com.rennovel.lighting.ui.state

import dagger.assisted.AssistedFactory

@AssistedFactory
interface MyGroupViewModelFactory {
    fun create(groupIndex: Int): MyGroupViewModel
}
