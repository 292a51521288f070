/*
 * Serves a fixed list of fragments to a ViewPager in list order; the page count is the list size
 * and getItem returns the stored instance for each position.
 */
package com.garrenia.yaya.ui.fragment.chat

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NoHorizontalScrollerVpAdapter(
    fm: FragmentManager,
    private var datas: ArrayList<Fragment>
) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return datas.size
    }


    override fun getItem(position: Int): Fragment {
        return datas[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }
}
