/*
 * Supplies the same fragment instance each time it is invoked.
 */
package com.garrenia.yaya.richlist

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment>{
    override fun invoke(): Fragment = fragment
}
