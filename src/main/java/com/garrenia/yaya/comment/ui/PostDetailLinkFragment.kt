/*
 * Shows a single link post in detail: its text, plus a preview card that the PostViewModel fills
 * once link info is loaded. onCreateView sets up the views, registers the click and data handlers,
 * then asks the view model to load the link. Each emission of linkInfoData rebuilds the card from
 * the link type. The host activity must implement SettingsCallBacks, which is used to size a
 * comment bottom sheet.
 */
package com.garrenia.yaya.comment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bit.baselib.model.PostOutputModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentPostDetailLinkBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.tracker.Tracker
import com.garrenia.yaya.comment.vm.PostViewModel
import com.garrenia.yaya.model.post.LinkType
import com.garrenia.yaya.ui.activity.WebActivity

/**
 * The no-argument constructor leaves post null, and then no text is set and no link info is
 * requested.
 */
class PostDetailLinkFragment() : Fragment() {

    private var post: PostOutputModel? = null
    private var _binding: FragmentPostDetailLinkBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentPostDetailLinkBinding
        get() = _binding!!
    /**
     * Scoped to this fragment, so the loaded link info does not outlive it.
     */
    private val model: PostViewModel by viewModels()

    private var callbacks: SettingsCallBacks? = null

    constructor(post: PostOutputModel) : this() {
        this.post = post
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // SettingsCallBacks.
        this.callbacks = context as SettingsCallBacks
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so a later posted runnable's callbacks?. call does nothing.
        this.callbacks = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostDetailLinkBinding.inflate(inflater, container, false)
        val view = binding.root

        // Views are hidden and the observer registered before initData starts the load, so the
        // first emission lands on a reset card.
        initView()
        initClickListener()
        initDataObserver()
        initData()
        return view
    }

    private fun initClickListener() {
        binding.linkContainer.setOnClickListener {
            Tracker.onClick(it)
            val intent = Intent(requireContext(), WebActivity::class.java)
            // The extra is null when post or any part of its link chain is null.
            intent.putExtra("web_url", post?.content?.link?.link)
            startActivity(intent)
        }
    }

    private fun initDataObserver() {
        // Each emission first resets the description, the container and the play icon, so nothing
        // from a previous link type carries over.
        model.linkInfoData.observe(viewLifecycleOwner) {
            binding.txtLinkDesc.visibility = View.VISIBLE
            binding.imgLinkContainerDetail.visibility = View.VISIBLE
            binding.imgPlayDetail.visibility = View.GONE
            // Checked before link type: a status of 2 hides the whole image area and shows a fixed
            // message. If no branch matches, the container stays visible with whatever image state
            // and text it already had.
            if (it?.status == 2) {
                binding.imgLinkContainerDetail.visibility = View.GONE
                binding.txtLinkDesc.text = "原帖找不到了鸭~"
            } else if (it?.link_type == LinkType.Unknown.linkType) {
                binding.imgLinkContainerDetail.visibility = View.VISIBLE
                binding.imgLinkDetail.visibility = View.VISIBLE
                binding.imgLinkCoverDetail.visibility = View.GONE
                binding.txtLinkDesc.text = it?.url
            } else if (it?.link_type == LinkType.DouYin.linkType) {
                binding.imgLinkContainerDetail.visibility = View.VISIBLE
                binding.imgLinkDetail.visibility = View.GONE
                binding.imgLinkCoverDetail.visibility = View.VISIBLE
                // Loads only the first image, if any, with a 500 ms cross-fade and a colour
                // placeholder. A null URL leaves the placeholder in place.
                Glide.with(requireContext())
                    .load(it?.douyin?.image?.getOrNull(0)?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.color.img_place_holder)
                    .into(binding.imgLinkCoverDetail)
                binding.imgPlayDetail.visibility =  View.VISIBLE
                binding.txtLinkDesc.text = it?.douyin?.desc
            } else if (it?.link_type == LinkType.BiliBili.linkType) {
                binding.imgLinkContainerDetail.visibility = View.VISIBLE
                binding.imgLinkDetail.visibility = View.GONE
                binding.imgLinkCoverDetail.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(it?.bilibili?.image?.getOrNull(0)?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.color.img_place_holder)
                    .into(binding.imgLinkCoverDetail)
                binding.imgPlayDetail.visibility = View.VISIBLE
                // Uses the title, falling back to the description when the title is null.
                binding.txtLinkDesc.text = it?.bilibili?.title ?: it?.bilibili?.desc
            } else if (it?.link_type == LinkType.Weibo.linkType) {
                binding.imgLinkContainerDetail.visibility = View.VISIBLE
                binding.imgLinkDetail.visibility = View.GONE
                binding.imgLinkCoverDetail.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(it?.weibo?.image?.getOrNull(0)?.url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.color.img_place_holder)
                    .into(binding.imgLinkCoverDetail)
                binding.imgPlayDetail.visibility = View.VISIBLE
                binding.txtLinkDesc.text = it?.weibo?.title
            }
        }
    }

    private fun initData() {
        post?.let {
            // The view model gets both the link and the post id.
            model.getLinkInfo(it.content.link.link, it.id)
        }
    }

    private fun initView() {
        binding.apply {
            post?.let {
                txtPostContentDetail.text = it.content.link.text
            }
            // Once laid out, size the comment bottom sheet to the screen height
            txtPostContentDetail.post {
                val screenHeight = requireActivity().resources.displayMetrics.heightPixels
                callbacks?.setBottomSheetComment(screenHeight)
            }
            // The card stays hidden until linkInfoData emits.
            txtLinkDesc.visibility = View.GONE
            imgLinkContainerDetail.visibility = View.GONE
            imgPlayDetail.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle override reports to Tracker before delegating to the framework.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
