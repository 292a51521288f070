/*
 * Producer that returns the fragment it was built with on every call.
 */
package com.garrenia.yaya.comment.ui

import androidx.fragment.app.Fragment

class ViewModelsFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
