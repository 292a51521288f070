/*
 * Inflates the post video detail layout: onCreateView stores the view binding in a nullable field,
 * then calls initView before returning its root. The rich text travels through the fragment
 * arguments, and PostViewModel is shared with the host activity.
 */
package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.pritelix.garrenia.databinding.FragmentPostDetailVideoBinding
import com.garrenia.yaya.mvvm.view_model.PostViewModel

/** The rich text is kept in the arguments, so a fragment the system re-creates has the same. */
class PostDetailVideoFragment(rich: String = "") : Fragment() {
    init { arguments = Bundle().apply { putString("rich", rich) } }
    private val rich: String get() = requireArguments().getString("rich", "")
    private var _binding: FragmentPostDetailVideoBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so sibling fragments get the same instance.
     */
    private val model: PostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostDetailVideoBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    private fun initView() {

    }
}
