/*
 * Shows paged user search results and lets a logged-in user add or withdraw a "nice" on each
 * result. The host passes the query through setContent, which either requests at once or sets
 * toRequest so onResume requests later. requestList asks the view model for the first page, or for
 * the page after the last loaded row's user_id and score. The searchUserListData observer then
 * replaces or appends rows depending on isRefresh. Nice clicks store the row in
 * searchUserItemModel before posting, and the niceData observer finds that row again to redraw it.
 */
package com.garrenia.yaya.search

import android.os.Bundle
import android.view.View
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.safeObserve
import com.bit.baselib.model.SearchUserItemModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentSearchUserBinding
import com.pritelix.garrenia.databinding.ItemSearchUserBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.mvvm.view_model.SearchViewModel
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.NiceDialog
import com.garrenia.yaya.widget.YaRefreshFooter

class SearchUserFragment : BaseVmFrag<SearchViewModel, FragmentSearchUserBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_search_user

    /**
     * startId and score hold the cursor taken from the last loaded row; a refresh sends 0 for both
     * instead.
     */
    var startId = 0L
    var score = 0F
    /**
     * Set by setContent while the fragment is not shown, so the pending query runs on the next
     * onResume.
     */
    var toRequest = false
    var searchContent: String = ""
    /**
     * Pull-to-refresh and setContent set this to true, and load-more sets it to false; the list
     * observer reads it to choose between replacing and appending, and requestList reads it to
     * decide whether to send a cursor.
     */
    var isRefresh = true
    /**
     * Built on first use by showDelNiceDialog and reused after that.
     */
    private var niceDialog: NiceDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag after the request keeps later resumes from repeating the search.
        if (toRequest) {
            requestList()
            toRequest = false
        }
    }

    override fun initData() {
        bind.page.apply {
            setRefreshFooter(YaRefreshFooter(requireContext()))
            setEnableAutoLoadMore(true)
            setEnableOverScrollBounce(false)
            // finishRefresh runs right after the request is sent, not when the response arrives,
            // so the spinner closes before the data lands.
            setOnRefreshListener {
                isRefresh = true
                requestList()
                finishRefresh()
            }
            setOnLoadMoreListener {
                isRefresh = false
                requestList()
                finishLoadMore()
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.searchUserListData.safeObserve(viewLifecycleOwner) {
            // A missing payload shows the empty state only on a refresh; on load-more the current
            // rows stay.
            if (it.data == null || it.data?.items == null) {
                if (isRefresh) {
                    bind.state.showEmpty()
                }
            } else {
                // Logs a view event with no parameters for each response that carries items.
                dataCollect("yf_search_user_view", HashMap())
                val list = ArrayList(it.data?.items!!)
                // A non-empty page replaces the rows on refresh or appends them on load-more, and
                // keeps load-more on. An empty page shows the empty state on refresh, or turns
                // load-more off when loading more, since no later page remains.
                if (list.size > 0) {
                    if (isRefresh) {
                        bind.rv.setModels(list)
                    } else {
                        bind.rv.bindingAdapter.addModels(list, true)
                    }
                    bind.page.setEnableLoadMore(true)
                } else {
                    if (isRefresh) {
                        bind.state.showEmpty()
                    } else {
                        bind.page.setEnableLoadMore(false)
                    }
                }
            }
        }
        vm.niceData.observe(this) {
            // On code 0 the row clicked last is redrawn with its nice value; any other code shows
            // the server message.
            if (it.code == 0) {
                var list = ArrayList<SearchUserItemModel>()

                // These are the adapter's own models, so changing an element here changes the row
                // the adapter draws.
                list = bind.rv.bindingAdapter.models as ArrayList<SearchUserItemModel>
                // The stored row came from this adapter, so indexOf finds its position; -1 leaves
                // the list untouched.
                val index = list.indexOf(searchUserItemModel)
                if (index >= 0) {
                    list[index].nice = searchUserItemModel.nice
                    bind.rv.bindingAdapter.notifyItemChanged(index)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Set by every row click before any dialog or post, so later callbacks know which row they act
     * on.
     */
    lateinit var searchUserItemModel: SearchUserItemModel

    private fun initRv() {
        bind.rv.linear().setup {
            addType<SearchUserItemModel>(R.layout.item_search_user)
            onBind {
                val model = getModel<SearchUserItemModel>()
                val bind = ItemSearchUserBinding.bind(itemView)
                bind.textName.text = model.user_nickname ?: ""
                Glide.with(context).load(model.user_avatar ?: "")
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.avatar)
                    .into(bind.imagePerson)

                // Logged out hides all three buttons. With nice 1, twoNiceBtn shows when niced is
                // 1 and oneNiceBtn shows otherwise. Any other nice value shows niceBtnNormal. For
                // example, nice 1 with niced 0 shows only oneNiceBtn.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    if (model.nice == 1) {
                        //已点赞
                        if (model.niced == 1) {
                            bind.niceBtnNormal.visibility = View.GONE
                            bind.oneNiceBtn.visibility = View.GONE
                            bind.twoNiceBtn.visibility = View.VISIBLE
                        } else {
                            bind.niceBtnNormal.visibility = View.GONE
                            bind.oneNiceBtn.visibility = View.VISIBLE
                            bind.twoNiceBtn.visibility = View.GONE
                        }
                    } else {
                        //未点赞
                        bind.niceBtnNormal.visibility = View.VISIBLE
                        bind.oneNiceBtn.visibility = View.GONE
                        bind.twoNiceBtn.visibility = View.GONE
                    }
                } else {
                    //未登录
                    bind.niceBtnNormal.visibility = View.GONE
                    bind.oneNiceBtn.visibility = View.GONE
                    bind.twoNiceBtn.visibility = View.GONE
                }
            }

            // nice is set to 1 locally before the request, so the niceData observer redraws the
            // row as liked.
            R.id.niceBtnNormal.onClick {
                searchUserItemModel = getModel<SearchUserItemModel>()
                searchUserItemModel.nice = 1
                vm.postNiceData(searchUserItemModel.user_id, 1)
            }

            // Both liked states open the same confirmation dialog, and 2 is posted only if the
            // user confirms.
            R.id.oneNiceBtn.onClick {
                searchUserItemModel = getModel<SearchUserItemModel>()
                showDelNiceDialog()
            }

            R.id.twoNiceBtn.onClick {
                searchUserItemModel = getModel<SearchUserItemModel>()
                showDelNiceDialog()
            }

            R.id.linearContent.onClick {
                searchUserItemModel = getModel<SearchUserItemModel>()
                // Opens the profile of this row's user with the fixed arguments shown.
                PersonInfoNewActivity.startActivity(
                    requireContext(),
                    searchUserItemModel.user_id,
                    1L,
                    "",
                    3
                )
            }
        }
    }

    private fun requestList() {
        // An empty query sends nothing.
        if (searchContent.isNotEmpty()) {
            if (isRefresh) {
                vm.getSearchUserList(searchContent, 0L, 0F)
            } else {
                // The last loaded user is the cursor for the next page
                var list = ArrayList<SearchUserItemModel>()
                list = bind.rv.bindingAdapter.models as ArrayList<SearchUserItemModel>
                // For example, a last row with user_id 42 and score 3.5 sends 42 and 3.5 as the
                // cursor.
                startId = list[list.size - 1].user_id
                score = list[list.size - 1].score
                vm.getSearchUserList(searchContent, startId, score)
            }
        }
    }

    /**
     * The callback reads searchUserItemModel when it runs, so a dialog built once still acts on
     * the row clicked most recently.
     */
    fun showDelNiceDialog() {
        if (niceDialog == null) {
            niceDialog = XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(NiceDialog(requireContext()) {
                    if (it) {
                        searchUserItemModel.nice = 2
                        vm.postNiceData(searchUserItemModel.user_id, 2)
                    }
                }) as NiceDialog
        }
        niceDialog?.show()
    }

    private fun toLogin() {
        LoginFragment().show(parentFragmentManager, "login")
    }

    /**
     * Each new query starts from a fresh first page; it runs now when isShow is true, or is
     * deferred to onResume otherwise.
     */
    fun setContent(content: String, isShow: Boolean) {
        searchContent = content
        isRefresh = true
        if (isShow) {
            requestList()
        } else {
            toRequest = true
        }
    }
}
