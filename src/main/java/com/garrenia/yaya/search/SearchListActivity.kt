/*
 * Runs a search screen that swaps between a panel of past queries and a pager of result lists, and
 * pushes each query into the result fragments. initView reads the query and group id from the
 * intent, builds matching tab and fragment lists, the ViewPager2 adapter and the indicator, then
 * shows either results or history. initData wires the search button, text box, clear button,
 * history chips and delete button. Each path that starts a search sets searchStr, hides
 * searchHistoryGroup, shows resultGroup and calls setContent on the content fragment, and also on
 * the user fragment when groupId is 0. initLiveData fills the chips from the view model's
 * searchHistoryList.
 */
package com.garrenia.yaya.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bit.baselib.dataCollect as appLogCollect
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivitySearchPostBinding
import com.pritelix.garrenia.ui.view.ScaleTransitionPagerTitleView
import com.pritelix.garrenia.utils.toast
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.enum_.RichListType
import com.garrenia.yaya.mvvm.view_model.SearchViewModel
import com.garrenia.yaya.richlist.RichListFragment
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SearchListActivity : BaseVmAct<SearchViewModel, ActivitySearchPostBinding>() {

    // 0 shows both the content and user tabs, any other value only the content tab
    private var groupId: Long = 0
    /**
     * Assigned only in initTabLayout when groupId is 0, so every read below sits behind a groupId
     * == 0L check; reading it in the other mode would throw for an uninitialized lateinit
     * property.
     */
    private lateinit var searchUserFragment: SearchUserFragment
    data class TabBean(val name: String, val pos: Int)

    /**
     * Shared by the pager adapter and the search paths, so its order fixes the page indexes:
     * content at 0, user at 1.
     */
    var fragmentList = arrayListOf<Fragment>()
    /**
     * Created with the activity object, so it exists in both tab modes and is used without a
     * guard.
     */
    private val searchContentFragment = RichListFragment().newInstance(RichListType.SEARCH)

    /**
     * Read by the navigator's getCount and getTitleView, so it must hold one entry per element of
     * fragmentList for titles and pages to line up.
     */
    var tabList = arrayListOf<TabBean>()
    private var searchStr: String = ""
    private var historyTagList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras may be absent, as with the no-argument startActivity, giving an empty query
        // and group id 0.
        searchStr = intent.getStringExtra("search_content") ?: ""
        groupId = intent.getLongExtra("college_id",0L)
        initTabLayout()
    }

    private fun initTabLayout(){
        if(groupId== 0L)
        {
            bind.tabLayout.visibility = View.VISIBLE
            tabList.add(TabBean("内容",0))
            tabList.add(TabBean("用户",0))
            searchUserFragment = SearchUserFragment()
            fragmentList.add(searchContentFragment)
            fragmentList.add(searchUserFragment)
            // Swiping is on only when there are two pages; with one page it is off and the tab
            // strip is hidden.
            bind.vp.isUserInputEnabled= true
        }else{
            bind.tabLayout.visibility = View.GONE
            tabList.add(TabBean("内容",0))
            bind.vp.isUserInputEnabled= false
            fragmentList.add(searchContentFragment)
        }

        // Returns the stored instances rather than new ones, so the pages shown are the same
        // objects the search paths call setContent on.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }

        }
        bind.vp.adapter = adapter
        // Forwards every pager event to the indicator so its line and titles follow swipes; the
        // title click listener below drives the other way by setting currentItem.
        bind.vp.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    bind.tabLayout.onPageSelected(position)
                    // Page 1 is the user tab, which exists only when groupId is 0; with a single
                    // page this branch is never reached.
                    if (position == 1){
                        appLogCollect("yf_search_user_view", hashMapOf<String, Any>())
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    bind.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    bind.tabLayout.onPageScrollStateChanged(state)
                }
            }
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The title text comes from tabList[index], and a tap moves the pager to that same
                // index.
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(this@SearchListActivity)
                colorTransitionPagerTitleView.text = tabList[index].name
                colorTransitionPagerTitleView.textSize = 15.toFloat()
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(this@SearchListActivity, R.color.secondary_text_color)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(this@SearchListActivity, R.color.main_text_color)
                colorTransitionPagerTitleView.setOnClickListener {
                    bind.vp.currentItem = index

                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 26dp lineWidth instead of the title
                // width; the 2.5dp radius is half the 5dp height, so the ends are round.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY;
                indicator.lineHeight = UIUtil.dip2px(this@SearchListActivity, 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(this@SearchListActivity, 26.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(this@SearchListActivity, 2.5).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@SearchListActivity, R.color.theme_color))
                return indicator
            }
        }
        bind.tabLayout.navigator = commonNavigator

        // A query passed in the intent runs at once; otherwise history shows and results stay
        // invisible until a search starts.
        if (searchStr.isNotEmpty()){
            bind.searchClear.visibility = View.VISIBLE
            bind.editSearch.text = Editable.Factory.getInstance().newEditable(searchStr)
            bind.editSearch.setSelection(searchStr.length)
            bind.searchHistoryGroup.visibility = View.GONE
            bind.resultGroup.visibility = View.VISIBLE
            if(groupId == 0L)
            {
                searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
                searchUserFragment.setContent(searchStr,searchUserFragment.isVisible)
            }else{
                bind.tabLayout.visibility = View.GONE
                searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
            }
        } else {
            bind.searchHistoryGroup.visibility = View.VISIBLE
            bind.resultGroup.visibility = View.INVISIBLE
            bind.searchClear.visibility = View.GONE
        }

        // History is asked for only when the stored login flag is true; otherwise the chips stay
        // empty until a search adds one locally.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            vm.getSearchHistory(0,groupId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The tabs and pages stay as built in initView; only the new query is applied to them.
        val newSearch = intent?.getStringExtra("search_content") ?: ""
        // An empty or missing query is ignored, so the current query and panel remain.
        if (newSearch.isNotEmpty()) {
            searchStr = newSearch
            bind.editSearch.text = Editable.Factory.getInstance().newEditable(searchStr)
            bind.editSearch.setSelection(searchStr.length)
            bind.searchHistoryGroup.visibility = View.GONE
            bind.resultGroup.visibility = View.VISIBLE
            searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
            if (groupId == 0L) searchUserFragment.setContent(searchStr,searchUserFragment.isVisible)
        }
    }

    override fun initData() {
        bind.imageBack.setOnClickListener {
            finish()
        }

        // The only place typed text starts a search; typing alone just toggles the clear button
        // and panels.
        bind.textSearch.setOnClickListener {
            HyperLibUtils.hideSoftInput(this)
            val search = bind.editSearch.text.toString()
            if (search.isNotEmpty()) {
                // New queries go to the front and an identical earlier entry is kept, so a
                // repeated query shows twice; this list is not passed to the view model here.
                historyTagList.add(0, search)
                bind.searchHistoryTag.setLabels(historyTagList)
                searchStr = search
                bind.searchHistoryGroup.visibility = View.GONE
                bind.resultGroup.visibility = View.VISIBLE
                if(groupId == 0L)
                {
                    searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
                    searchUserFragment.setContent(searchStr,searchUserFragment.isVisible)
                }else{
                    bind.tabLayout.visibility = View.GONE
                    searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
                }
            } else {
                toast(this, R.string.hint_search_post)
            }
        }

        bind.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any change that leaves the box empty, typed, cleared or set in code, returns to
                // the history panel; non-empty text only shows the clear button and does not
                // search.
                if (s.isEmpty()) {
                    bind.searchHistoryGroup.visibility = View.VISIBLE
                    bind.resultGroup.visibility = View.INVISIBLE
                    bind.searchClear.visibility = View.GONE
                } else {
                    bind.searchClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        bind.searchClear.setOnClickListener {
            // Relies on the watcher above to bring back the history panel once the text is empty.
            bind.editSearch.text = Editable.Factory.getInstance().newEditable("")
        }

        bind.searchHistoryTag.setOnLabelClickListener { _, data, _ ->
            HyperLibUtils.hideSoftInput(this)
            // Setting the text fires the watcher, which shows the clear button; the chip then
            // becomes the query as with the search button, but is not added to history again.
            bind.editSearch.text = Editable.Factory.getInstance().newEditable(data.toString())
            bind.editSearch.setSelection(data.toString().length)
            bind.searchHistoryGroup.visibility = View.GONE
            bind.resultGroup.visibility = View.VISIBLE
            searchStr = data.toString()
            if(groupId == 0L)
            {
                searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
                searchUserFragment.setContent(searchStr,searchUserFragment.isVisible)
            }else{
                bind.tabLayout.visibility = View.GONE
                searchContentFragment.setContent(searchStr,searchContentFragment.isVisible)
            }
        }

        bind.removeHistoryImg.setOnClickListener {
            historyTagList.clear()
            // The local chips are emptied at once, without waiting for the view model's removal
            // for this groupId.
            vm.removeSearchHistory(groupId)
            bind.searchHistoryTag.setLabels(historyTagList)
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.searchHistoryList.observe(this) {
            // Each emission replaces the list. When searches is null or empty, setLabels is not
            // called, so the chips keep what they last showed while historyTagList is already
            // empty.
            historyTagList = arrayListOf()
            if (!it?.searches.isNullOrEmpty()) {
                it?.searches!!.forEach { search ->
                    historyTagList.add(search)
                }
                bind.searchHistoryTag.setLabels(historyTagList)
            }
        }
    }

    private fun dataCollect() {
        val map = hashMapOf<String, Any>()
        // Sends yf_post_click with yf_post_click_from set to 6 through the same collector as the
        // user-tab view event.
        map["yf_post_click_from"] = 6

        appLogCollect("yf_post_click", map)
    }

    companion object {
         /**
          * A null groupId stores no Long, so initView reads the 0 default and builds both tabs; a
          * null content reads back as an empty query.
          */
         fun startActivity(context: Context,content : String?,groupId:Long? = null){
            val intent = Intent(context,SearchListActivity::class.java)
            intent.putExtra("search_content",content)
            intent.putExtra("college_id",groupId)
            context.startActivity(intent)
        }

         fun startActivity(context: Context){
            context.startActivity(Intent(context,SearchListActivity::class.java))
        }
    }
    override fun getLayoutId() = R.layout.activity_search_post
}
