/*
 * Hosts a two-page college screen: a ViewPager2 with the my-college and find-college pages, kept
 * in step with a MagicIndicator tab strip, plus buttons to apply by code, search and create.
 * onCreateView inflates the binding, then builds the pager and tabs, registers the observers and
 * sets the click listeners, in that order. The MyMMKV "isLogin" flag picks the starting page and
 * gates the apply and create buttons; later "isLogin" events from LiveEventBus switch the page
 * again. A code typed into ApplyCollageDialog goes to CollegeViewModel.getCollegeDetailByCode, and
 * the observed detail opens a join or apply-reason dialog, the latter calling joinCollege.
 */
package com.garrenia.yaya.ui.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.dataCollect
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCollegeNewBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.view.ScaleTransitionPagerTitleView
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.activity.college.CollegeSearchActivity
import com.garrenia.yaya.ui.activity.college.CreateCollegeActivity
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.ApplyCollageDialog
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CollegeNewFragment : Fragment() {
    private var _binding: FragmentCollegeNewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Tab titles, filled in initView; their order must match fragments, so index 0 is my college
     * and index 1 is find college, and their size drives the indicator's tab count.
     */
    var mTittleList: ArrayList<String> = ArrayList()
    /**
     * Both pages are created once per fragment instance, and the pager adapter hands back these
     * same instances by position.
     */
    var fragments: ArrayList<Fragment> = arrayListOf(
        MyCollegeFragment(),
        FindCollegeFragment()
    )
    /**
     * viewModels() scopes the model to this fragment, so the apply dialog's callback and the
     * observers share one instance.
     */
    val model: CollegeViewModel by viewModels()
    /**
     * Built on the first apply click and reused on later clicks.
     */
    private var applyCollageDialog: ApplyCollageDialog? = null
    /**
     * Holds the last detail that came back with code 0 and non-null data.
     */
    private var collegeDetail: CollegeDetail? = null
    private var isRefresh = true
    private val collegeListLimit = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned view itself.
        _binding = FragmentCollegeNewBinding.inflate(inflater, container, false)
        val view = binding.root
        //防止刘海屏系统遮盖
        initView()
        initDataObserver()
        setClickListener()
        return view
    }

    private fun initView() {
        val window = requireActivity().window
        val decorView = window.decorView
        // rootWindowInsets is null while the decor view is not attached, and then the whole inset
        // step is skipped.
        val rootInsets = decorView.rootWindowInsets
        if (rootInsets != null) {
            val insets =
                rootInsets.replaceSystemWindowInsets(0, rootInsets.systemWindowInsetTop, 0, 0)
            binding.Layout.dispatchApplyWindowInsets(insets)
            // Later inset dispatches are returned untouched instead of going through Layout's own
            // inset handling, so only the one dispatch above is applied.
            binding.Layout.setOnApplyWindowInsetsListener { _, insets -> insets }
        }
        // Cleared first because the fragment instance can outlive its view, and re-adding without
        // clearing would duplicate the titles.
        mTittleList.clear()
        mTittleList.add(getString(R.string.my_college))
        mTittleList.add(getString(R.string.find_college))
        binding.viewPager2.isUserInputEnabled = binding.viewPager2.isUserInputEnabled
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // Must run after the titles are filled, because the navigator adapter reads mTittleList
        // for its count and labels.
        initMagicIndicator()
        // Forwards every pager event to magicIndicator so the tab underline follows swipes; each
        // selection also sends an analytics event.
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
                sendCollectData(position)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // A missing key reads as false, so a logged-out user starts on the find page at index 1;
        // passing false jumps there without a smooth scroll.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            binding.viewPager2.setCurrentItem(0, false)
        } else {
            binding.viewPager2.setCurrentItem(1, false)
        }
    }

    private fun setClickListener() {
        binding.apply {
            // Same login gate as collegeNewAdd: a logged-out user gets the login sheet and nothing
            // else.
            applyButton.setOnClickListener {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return@setOnClickListener
                }
                showApplyDialog()
            }
            editSearch.setOnClickListener {
                CollegeSearchActivity.startActivity(requireActivity())
            }
            collegeNewAdd.setOnClickListener {
                if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    LoginFragment().show(parentFragmentManager, "login")
                    return@setOnClickListener
                }
                CreateCollegeActivity.startActivity(requireActivity())
            }
        }
    }

    private fun initMagicIndicator() {
        binding.magicIndicator.navigator =
            CommonNavigator(requireContext()).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = mTittleList.size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        // Tapping a title sets currentItem, which goes through onPageSelected, so
                        // tab taps and swipes log the same analytics.
                        val simplePagerTitleView = ScaleTransitionPagerTitleView(requireContext())
                        simplePagerTitleView.text = mTittleList[index]
                        simplePagerTitleView.textSize = 16f
                        simplePagerTitleView.normalColor =
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.secondary_text_color
                            )
                        simplePagerTitleView.selectedColor =
                            ContextCompat.getColor(requireContext(), R.color.main_text_color)
                        simplePagerTitleView.setOnClickListener {
                            binding.viewPager2.currentItem = index
                        }
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        // MODE_EXACTLY draws the line at lineWidth, 38dp, instead of the title's
                        // width.
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineHeight = dp2px(5).toFloat()
                        indicator.lineWidth = dp2px(38).toFloat()
                        // A radius of 2.5dp is half the 5dp line height, which gives the line
                        // fully rounded ends.
                        indicator.roundRadius = UIUtil.dip2px(requireContext(), 2.5).toFloat()
                        // The two interpolators make the line's two ends move at different rates
                        // while it slides between tabs.
                        indicator.startInterpolator = AccelerateInterpolator()
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        indicator.setColors(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.theme_color
                            )
                        )
                        return indicator
                    }
                }
            }
    }

    private fun initDataObserver() {
        model.privateCollegeDetailData.observe(viewLifecycleOwner) {
            // Code 0 is the success path; any other code only shows the server message.
            if (it.code == 0) {
                val userID = (it.data as CollegeDetail?)?.user?.user_id
                if ((it.data as CollegeDetail?) != null) {
                    collegeDetail = it.data as CollegeDetail
                    // Reads 0 when no user id is stored.
                    val ownUserID = MyMMKV.mmkv.decodeLong("user_id", 0L)
                    val simpleCollege = CollegeSimpleModel(
                        (it.data as CollegeDetail).nickname,
                        (it.data as CollegeDetail).id,
                        (it.data as CollegeDetail).avatar,
                        (it.data as CollegeDetail).title,
                        (it.data as CollegeDetail).desc,
                        (it.data as CollegeDetail).user_count
                    )
                    // When the stored user id matches the detail's user, the join dialog opens
                    // with 2 as its second argument, and the return skips the group_type checks.
                    if (userID != null && ownUserID == userID) {
                        JoinCollegeDialogFragment(simpleCollege, 2).show(
                            parentFragmentManager,
                            "joinCollegeDialog"
                        )
                        return@observe
                    }
                    // group_type 1 opens the plain join dialog and 3 opens the reason dialog; any
                    // other value shows nothing.
                    if (1 == (it.data as CollegeDetail).group_type) {
                        JoinCollegeDialogFragment(simpleCollege)
                            .show(parentFragmentManager, "joinCollegeDialog")
                    }
                    if (3 == (it.data as CollegeDetail).group_type) {
                        ApplyReasonDialogFragment(
                            (it.data as CollegeDetail)
                        ) { content ->
                            val map = HashMap<String, String>()
                            map["yf_os_name"] = "Android"
                            // On submit, an analytics event is logged before joinCollege runs with
                            // the id, the code and the typed reason; the reply arrives through
                            // joinCollegeResponseData.
                            dataCollect("yf_join_private_college_click", map)
                            model.joinCollege(
                                (it.data as CollegeDetail).id,
                                (it.data as CollegeDetail).code,
                                content
                            )
                        }.show(parentFragmentManager, "joinCollegeDialog")
                    }
                }
            } else {
                toast(it.msg)
            }
        }
        model.joinCollegeResponseData.observe(viewLifecycleOwner) {
            // Shows the same toast on every emission, whatever the response contains.
            toast("申请提交成功。")
        }
        // Observes with viewLifecycleOwner, so the observer is removed together with the view;
        // each new view adds its own observer.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            // true moves to my college at index 0 and false moves to find college at index 1,
            // matching the start page rule in initView.
            if (it) {
                binding.viewPager2.setCurrentItem(0, false)
            } else {
                binding.viewPager2.setCurrentItem(1, false)
            }
        }
    }

    private fun showApplyDialog() {
        if (applyCollageDialog == null)
            // The popup's callback sends the entered code to getCollegeDetailByCode, and the
            // result reaches the privateCollegeDetailData observer.
            applyCollageDialog = XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    ApplyCollageDialog(requireContext()) { code ->
                        model.getCollegeDetailByCode(code)
                    }
                ) as ApplyCollageDialog
        applyCollageDialog?.show()
    }

    private fun sendCollectData(position: Int) {
        // The map carries only yf_os_name, and any position other than 0 or 1 logs nothing.
        val map = HashMap<String, String>()
        when (position) {
            // 我的大学
            0 -> {
                map["yf_os_name"] = "Android"
                dataCollect("yf_college_my_view", map)
            }
            // 发现大学
            1 -> {
                map["yf_os_name"] = "Android"
                dataCollect("yf_college_discover_view", map)
            }
        }
    }

}
