/*
 * Runs a search screen for groups: the user enters a query, taps search, and the view model's
 * collegeSearch is called for a page of 10 results, which come back through the LiveData observed
 * in initObserver. The isLoad flag and searchString field are shared between the click handlers
 * and that observer: a fresh search replaces the list, while load-more asks for the next page
 * after the last shown item and appends it. Tapping a row or its join button leads, depending on
 * group_type, login state and membership, to the detail screen, a join, quit or apply dialog, or
 * the login sheet.
 */
package com.garrenia.yaya.ui.activity.college

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.CollegeSearchModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityCollegeSearchBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.CollegeSearchAdapter
import com.pritelix.garrenia.ui.fragment.college.QuitCollegeDialogFragment
import com.pritelix.garrenia.utils.hideSoftInput
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.fragment.college.ApplyReasonDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.YaRefreshFooter
import java.util.ArrayList

class CollegeSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCollegeSearchBinding
    /**
     * False for a fresh search and true for load-more; the result observer reads it to decide
     * between replacing the list and appending to it.
     */
    private var isLoad: Boolean = false
    private val model : CollegeViewModel by viewModels()

    companion object{
        private val TAG = CollegeSearchActivity::class.java.simpleName
        // Starts the screen with a plain intent that carries no extras.
        fun startActivity(context: Context) {
            val intent = Intent(context, CollegeSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val collegeListAdapter : CollegeSearchAdapter by lazy {
        CollegeSearchAdapter()
    }


    /**
     * The binding must be inflated before the init methods run, since each of them reads views
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollegeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initClick()
        initObserver()
    }

    /**
     * Holds the last query that was submitted, so load-more repeats that query even if the text
     * box has been edited since.
     */
    private var searchString : String = ""

    private fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(this.baseContext)
        binding.rv.adapter = collegeListAdapter

    }

    private fun initClick(){
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.searchTv.setOnClickListener {
            // Trimmed, so a query of only spaces counts as empty and shows the toast.
            searchString = binding.editSearch.text.toString().trim()
            binding.searchTv.hideSoftInput(this)
            isLoad = false
            if (searchString.isEmpty()) {
                this.toast("请输入搜索内容~")
            } else {
                //搜索内容后，提交到viewmodel
                binding.refreshLayout.setEnableLoadMore(true)
                // Load-more is switched back on for each new search because the observer switches
                // it off once a page comes back empty.
                model.collegeSearch(searchString,10)
            }
        }

        //搜索框监听
        binding.editSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear button is shown only while the box has text, and this also runs when the
            // clear button empties the box.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.searchClear.visibility = View.GONE
                } else {
                    binding.searchClear.visibility = View.VISIBLE

                }
            }

        })
        //清空搜索框
        binding.searchClear.setOnClickListener {
            binding.editSearch.setText("")
        }

        collegeListAdapter.setOnItemClickListener { _, _, position ->
            if (collegeListAdapter.data.size == 0) return@setOnItemClickListener
            // This local model shadows the view model property, so calls to the view model below
            // go through this@CollegeSearchActivity.
            val model: CollegeSearchModel = collegeListAdapter.data[position]
            // Only group_type 3 and 1 are handled; a row with any other value does nothing when
            // tapped.
            if (model.group_type == 3) {
                //判断是否已加入
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    // A null user or null user_id falls back to 0, which is treated the same as
                    // not joined and leads to the apply dialog.
                    if ((model.user?.user_id?.toInt() ?: 0) != 0) {
                        CollegeDetailActivity.startActivity(this, model.id)
                    } else {
                        //填写申请理由后申请加入
                        val collegeDetail = CollegeDetail(
                            model.owner,
                            group_type = model.group_type,
                            id = model.id,
                            avatar = model.avatar,
                            title = model.title,
                            latest_post = model.latest_post,
                            update_time = model.update_time,
                            user_count = model.user_count,
                            nickname = model.nickname,
                            level = model.level,
                            user = model.user,
                            desc = model.desc,
                            status = model.status,
                            code = model.code,
                            conversation_unread_count = 0,
                            notice_content = null
                        )
                        // The reason typed in the dialog is passed to joinCollege together with
                        // the id and code, and the result arrives at the joinCollegeResponseData
                        // observer.
                        ApplyReasonDialogFragment(collegeDetail) { reason ->
                            this@CollegeSearchActivity.model.joinCollege(collegeDetail.id, collegeDetail.code, reason)
                        }.show(supportFragmentManager, "joinCollegeDialog")
                    }
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            } else if (model.group_type == 1) {
                //直接跳转详情
                CollegeDetailActivity.startActivity(this, model.id)
            }
        }

        // The child click listener below fires only for view ids registered here.
        collegeListAdapter.addChildClickViewIds(R.id.btnJoin)
        collegeListAdapter.setOnItemChildClickListener { _, view, position ->
            val model = collegeListAdapter.data[position]
            val modelSimpleModel = CollegeSimpleModel(
                model.nickname,
                model.id,
                model.avatar,
                model.title,
                model.desc,
                model.user_count
            )
            when (view.id) {
                R.id.btnJoin -> {
                    if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                        if ((model.user?.user_id?.toInt() ?: 0) != 0) {
                            // When owner equals the current user's id the tap is ignored, so the
                            // quit dialog is never offered to the owner.
                            if (model.owner == model.user?.user_id) return@setOnItemChildClickListener
                            val quitCollegeDialogFragment = QuitCollegeDialogFragment(
                                modelSimpleModel,
                            )
                            quitCollegeDialogFragment.show(
                                supportFragmentManager,
                                "quitCollegeDialog"
                            )
                        } else {
                            val joinCollegeDialogFragment = JoinCollegeDialogFragment(
                                modelSimpleModel
                            )
                            joinCollegeDialogFragment.show(
                                supportFragmentManager,
                                "joinCollegeDialog"
                            )
                        }
                    } else {
                        val bottomDialog = LoginFragment()
                        bottomDialog.show(supportFragmentManager, "login")
                    }
                }
                else -> {}
            }

        }
        // Pull-to-refresh stays off, and load-more stays off until the first search turns it on.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // With an empty list there is no last item to page from, so the footer is simply
            // closed.
            if (collegeListAdapter.data.isEmpty()) {
                binding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            isLoad = true
            // The last row's score and id act as the cursor: with 10 rows shown, row index 9
            // supplies both values for the next page.
            model.collegeSearch(
                searchString,
                10,
                collegeListAdapter.data[collegeListAdapter.data.size - 1].score,
                collegeListAdapter.data[collegeListAdapter.data.size - 1].id
            )
        }
        binding.refreshLayout.setRefreshFooter(YaRefreshFooter(this))

    }

    private fun initObserver(){
        //请求圈子列表结果
        model.collegeSearch().observe(this){ response ->
            binding.refreshLayout.finishRefresh()
            // Both the refresh and the load-more states are finished first, so the spinner stops
            // whether or not the page has items.
            binding.refreshLayout.finishLoadMore()
            if (response?.data != null) {
                if (response.data?.items != null && !response.data?.items?.isEmpty()!!) {
                    val collegeList = ArrayList(response.data?.items)
                    if (isLoad){
                        collegeListAdapter.addData(collegeList)
                        if (collegeListAdapter.hasFooterLayout()) {
                            // On an append, the existing footer is swapped for a newly inflated
                            // one; no footer is added here if none exists.
                            collegeListAdapter.setFooterView(getFootView())
                        }
                    } else {
                        // A fresh search replaces all rows and then adds the footer.
                        collegeListAdapter.setNewInstance(collegeList)
                        collegeListAdapter.addFooterView(getFootView())
                    }
                } else {
                    // An empty page ends paging; on a fresh search the list is also cleared, while
                    // on load-more the rows already shown are kept.
                    binding.refreshLayout.setEnableLoadMore(false)
                    if (!isLoad) collegeListAdapter.setNewInstance(null)
                }
            }

        }

        //提交加入圈子申请的结果
        model.joinCollegeResponseData.observe(this){
            // The toast appears on every emission, without looking at the value that was emitted.
            toast("申请提交成功。")
        }



    }

    private fun getFootView(): View{
        // Inflated with a null parent, so a new footer view is created on each call.
        val view = View.inflate(this, R.layout.view_chat_foot, null)
        return view
    }

}
