/*
 * Shows the colleges the user has joined as a paged list, fetched through CollegeViewModel in
 * pages of 10 ordered by "id desc". Pull-to-refresh and two event-bus signals reload from offset
 * 0. Load-more requests the next page, using the adapter's current item count as the offset. The
 * shared isRefresh flag is set before each request, and a single LiveData observer reads it to
 * decide whether to replace the list and count text or append to the list. Row taps open
 * CollegeDetailActivity, and btnJoin2 taps may open a quit dialog.
 */
package com.pritelix.garrenia.ui.fragment.college

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.CollegeDetail
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentUserCollegeListBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.ui.adapter.college.UserAllCollegeListAdapter

class UserCollegeListFragment: Fragment() {

    private var _binding: FragmentUserCollegeListBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val model: CollegeViewModel by viewModels()

    private val userAllCollegeListAdapter by lazy { UserAllCollegeListAdapter() }

    /**
     * Set before every request and read later by the observer, so each response is handled
     * according to the most recent request type.
     */
    private var isRefresh = true

    private var getCollegeCount = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentUserCollegeListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        initData()
        return root
    }

    private fun initView() {
        binding.apply {
            btnBack2.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            rcvUserAllCollegeList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = userAllCollegeListAdapter
            }
            refreshLayoutUserCollegeList.apply {
                setEnableAutoLoadMore(false)
                setOnRefreshListener {
                    isRefresh = true
                    loadUserCollegeList(0)
                }
                setOnLoadMoreListener {
                    isRefresh = false
                    // Offset equals the items already loaded: after two full pages of 10,
                    // data.size is 20, so the next request asks from offset 20.
                    loadUserCollegeList(userAllCollegeListAdapter.data.size)
                }
            }
            userAllCollegeListAdapter.apply {
                setEmptyView(R.layout.placeholder_no_post)
                setOnItemClickListener { _, _, position ->
                    if (userAllCollegeListAdapter.data.size != 0) {
                        // The cast assumes every adapter item is a CollegeDetail; position indexes
                        // the adapter's current data.
                        val data = userAllCollegeListAdapter.data[position] as CollegeDetail
                        val intent = Intent(activity, CollegeDetailActivity::class.java)
                        intent.putExtra("college_id", data.id)
                        startActivity(intent)
                    }
                }
                // The child click listener below only fires for ids registered here.
                addChildClickViewIds(R.id.btnJoin2)
                setOnItemChildClickListener { _, view, position ->
                    val data = userAllCollegeListAdapter.data[position] as CollegeDetail
                    // Copies the fields the quit dialog needs from the tapped row.
                    val collegeData = CollegeSimpleModel(data.nickname, data.id, data.avatar, data.title, data.desc, data.user_count)
                    when (view.id) {
                        R.id.btnJoin2 -> {
                            // The owner of a college cannot quit it
                            if (data.user == null || data.owner != data.user?.user_id) {
                                val dialog = QuitCollegeDialogFragment(collegeData)
                                dialog.show(parentFragmentManager, "quitCollegeDialog")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        initDataObserver()
        loadUserCollegeList(0)
    }

    private fun loadUserCollegeList(offset: Int) {
        model.getUserCollegeList("id desc", offset, 10)
    }

    private fun initDataObserver() {
        // Completes both the refresh and load-more indicators, because either gesture may have
        // caused this response.
        model.userCollegeListData.observe(viewLifecycleOwner) {
            if (isRefresh) {
                // The total is shown only on refresh loads, so appended pages leave the header
                // unchanged.
                binding.txtCollegeCount.text = "已加入 ${it.total} 学院"
            }
            binding.refreshLayoutUserCollegeList.apply {
                finishRefresh()
                finishLoadMore()
                if (it.items.isEmpty()) {
                    // Only an empty page stops paging, so a final full page of 10 still allows one
                    // more request, which returns no items.
                    finishLoadMoreWithNoMoreData()
                }
            }
            if (isRefresh) {
                userAllCollegeListAdapter.setList(it.items)
            } else {
                userAllCollegeListAdapter.addData(it.items)
            }
        }
        // Both bus events are observed with the fragment's own lifecycle, and each triggers the
        // same full reload from offset 0 when its value is true.
        LiveEventBus.get("college_list_change", Boolean::class.java).observe(this) {
            if (it) {
                isRefresh = true
                loadUserCollegeList(0)
            }
        }
        LiveEventBus.get("quit_college", Boolean::class.java).observe(this) {
            if (it) {
                isRefresh = true
                loadUserCollegeList(0)
            }
        }
    }
}
