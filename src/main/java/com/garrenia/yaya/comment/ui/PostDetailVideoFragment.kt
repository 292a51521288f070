package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.pritelix.garrenia.databinding.FragmentPostDetailVideoBinding
import com.garrenia.yaya.mvvm.view_model.PostViewModel

class PostDetailVideoFragment(private val rich: String) : Fragment() {
    private var _binding: FragmentPostDetailVideoBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so fragments of the same activity share one PostViewModel
     * instance.
     */
    private val model: PostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView runs, since it is read through the non-null
        // getter.
        _binding = FragmentPostDetailVideoBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    private fun initView() {

    }
}
