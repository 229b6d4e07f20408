/*
 * Feeds the color screen's ViewPager2 with six tabs: CCT, HSI, RGB, CIE, gel and effects, in that
 * order. Each position maps to a factory that builds a new fragment.
 */
package com.rennovel.lighting.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennovel.lighting.ui.page.ColorCCTFragment
import com.rennovel.lighting.ui.page.ColorCIEFragment
import com.rennovel.lighting.ui.page.ColorEFFFragment
import com.rennovel.lighting.ui.page.ColorGelFragment
import com.rennovel.lighting.ui.page.ColorHSIFragment
import com.rennovel.lighting.ui.page.ColorRGBFragment

class ColorPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: MutableMap<Int, () -> Fragment> = HashMap()

    /**
     * Each page is built anew whenever the pager asks for it, as a removed fragment can't be added
     * again.
     */
    init {
        tabFragmentsCreators[COLOR_CCT] = { ColorCCTFragment() }
        tabFragmentsCreators[COLOR_HSI] = { ColorHSIFragment() }
        tabFragmentsCreators[COLOR_RGB] = { ColorRGBFragment() }
        tabFragmentsCreators[COLOR_CIE] = { ColorCIEFragment() }
        tabFragmentsCreators[COLOR_GEL] = { ColorGelFragment() }
        tabFragmentsCreators[COLOR_EFF] = { ColorEFFFragment() }
    }

    /**
     * The !! throws if a position has no entry. The pager only asks for positions 0 up to
     * getItemCount minus one, so keys must stay contiguous from 0.
     */
    override fun createFragment(position: Int): Fragment = tabFragmentsCreators[position]!!()

    /**
     * Is 6, as there is one entry per constant below.
     */
    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * Tab positions: changing a value reorders the tabs, and a gap or duplicate breaks the
     * position lookup.
     */
    companion object {
        private const val COLOR_CCT: Int = 0
        private const val COLOR_HSI: Int = 1
        private const val COLOR_RGB: Int = 2
        private const val COLOR_CIE: Int = 3
        private const val COLOR_GEL: Int = 4
        private const val COLOR_EFF: Int = 5
    }
}
