/*
 * Producer that always returns the fragment it was constructed with.
 */
package com.garrenia.yaya.comment.ui

import androidx.fragment.app.Fragment

class ViewModelFactoryFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
