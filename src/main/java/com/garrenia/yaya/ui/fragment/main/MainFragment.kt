/*
 * Hosts five page fragments in a ViewPager2 with swiping turned off, switched only by a bottom
 * navigation bar. The Manor and Message tabs check a stored "isLogin" flag and, when it is false,
 * show a LoginFragment whose callback moves to the requested tab on success or to the User tab
 * otherwise. The field pos records the page index chosen by the bar and is shared with an
 * event-bus observer that badges the Message tab when an IM message arrives while another page is
 * showing. Each lifecycle and visibility override calls Tracker first, then super.
 */
package com.garrenia.yaya.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.featurekt.bus.Bus
import com.bit.baselib.dataCollect
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.NoticePermissionUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentMainBinding
import com.pritelix.garrenia.ui.fragment.main.MessageFragment
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrenia.yaya.ui.fragment.login.LoginFragment

class MainFragment : Fragment() {
	private var _binding: FragmentMainBinding? = null
	private val binding get() = _binding!!
	/**
	 * Page index most recently chosen. The message observer reads it so that no badge is added
	 * while page 2 (messages) is showing.
	 */
	var pos = 0
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentMainBinding.inflate(inflater, container, false)
		val root = binding.root
		initView()
		return root
	}

	private fun initNoticePre() {
		if (!NoticePermissionUtil.checkNotifyPermission(requireContext())) {
			NoticePermissionUtil.tryJumpNotifyPage(requireContext())
		}
	}

	private fun initView() {
		binding.mainViewPager.isUserInputEnabled = false
		// With five pages, a limit of 5 covers every other page. Once created, pages stay attached
		// when the user switches tabs.
		binding.mainViewPager.offscreenPageLimit = 5
		binding.mainViewPager.adapter = object : FragmentStateAdapter(this@MainFragment) {
			override fun getItemCount() = 5
			// Positions 0 to 4 follow the bottom bar's order. The else branch returns HomeFragment
			// for any other index.
			override fun createFragment(position: Int): Fragment {
				return when (position) {
					0 -> HomeFragment()
					1 -> CollegeNewFragment()
					2 -> MessageFragment()
					3 -> ManorFragment()
					4 -> UserFragment()
					else -> HomeFragment()
				}
			}

		}
		// Returning true marks the tapped item as selected. setCurrentItem(…, false) jumps
		// straight to the page without a scroll animation.
		binding.mainBNV.setOnItemSelectedListener { item ->
			when (item.itemId) {
				R.id.CollegeFragment -> {
					val map = mutableMapOf<String, String>()
					map["yf_os_name"] = "Android"
					dataCollect("yf_college_click", map)
					pos = 1
					binding.mainViewPager.setCurrentItem(1, false)
                }

				R.id.HomeFragment -> {
					pos = 0
					binding.mainViewPager.setCurrentItem(0, false)
				}

				R.id.ManorFragment -> {
					if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
						// The callback gets a Boolean. For example, true moves to page 3 and
						// selects Manor, while false moves to page 4 and selects User.
						val loginFragment = LoginFragment() {
							if (it) {
								pos = 3
								binding.mainViewPager.setCurrentItem(pos, false)
								binding.mainBNV.selectedItemId = R.id.ManorFragment
							} else {
								pos = 4
								binding.mainViewPager.setCurrentItem(4, false)
								binding.mainBNV.selectedItemId = R.id.UserFragment
							}
						}
						// Shown through the parent's fragment manager under the tag "login".
						loginFragment.show(parentFragmentManager, "login")
                    } else {
                        pos = 3
                        binding.mainViewPager.setCurrentItem(3, false)
						val map = mutableMapOf<String, String>()
						map["yf_os_name"] = "Android"
						dataCollect("yf_user_manor_click", map)
                    }

				}

				R.id.MessageFragment -> {
					if (!MyMMKV.mmkv.decodeBool("isLogin", false)) {
						val loginFragment = LoginFragment() {
							if (it) {
								pos = 2
								binding.mainViewPager.setCurrentItem(pos, false)
								binding.mainBNV.selectedItemId = R.id.MessageFragment
							} else {
								pos = 4
								binding.mainViewPager.setCurrentItem(4, false)
								binding.mainBNV.selectedItemId = R.id.UserFragment
							}
						}
						loginFragment.show(parentFragmentManager, "login")
                    } else {
						val map = mutableMapOf<String, String>()
						map["yf_os_name"] = "Android"
						dataCollect("yf_message_click", map)
                        pos = 2
                        // Clears the badge added by the observer below, then posts true on
                        // "EVENT_ON_MESSAGE_CLICK" before switching pages.
                        binding.mainBNV.removeBadge(R.id.MessageFragment)
                        Bus.get("EVENT_ON_MESSAGE_CLICK", Boolean::class.java)
                            .post(true)
                        binding.mainViewPager.setCurrentItem(2, false)
                    }
                }

				R.id.UserFragment -> {
					val map = mutableMapOf<String, String>()
					map["yf_os_name"] = "Android"
					dataCollect("yf_my_click", map)
					pos = 4
					binding.mainViewPager.setCurrentItem(4, false)
                }
            }
            true
        }
        // Consumes long presses on each listed tab, so a long press triggers neither its default
        // behaviour nor a selection.
        interceptLongClick(
            binding.mainBNV,
            R.id.HomeFragment,
            R.id.CollegeFragment,
            R.id.MessageFragment,
            R.id.ManorFragment,
            R.id.UserFragment
        )
		// Bound to this fragment's lifecycle, not the view's. A message with null data, or any
		// message while pos is 2, leaves the bar unchanged.
		Bus.get("server_to_client_msg", IMMessageModel::class.java).observe(this@MainFragment) {
			if (it.data != null && pos != 2) {
				// Creates the badge only if it is missing. The colour is set again on every
				// qualifying message.
				binding.mainBNV.getOrCreateBadge(R.id.MessageFragment)
				val badge = binding.mainBNV.getBadge(R.id.MessageFragment)
				badge?.apply {
					backgroundColor = resources.getColor(com.bit.baselib.R.color.red1)
				}
            }
        }
	}

	private fun interceptLongClick(bottomNav: BottomNavigationView, vararg ids: Int) {
		// Assumes the bar's first child holds the item views in the same order as ids. The
		// index-th child must contain a view with ids[index].
		val menuView = bottomNav.getChildAt(0) as ViewGroup
		for (index in ids.indices) {
			val menuItemView = menuView.getChildAt(index).findViewById<View>(ids[index])
			menuItemView.setOnLongClickListener { true }
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		// Every override below reports to Tracker before the superclass runs.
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

	@Deprecated("Deprecated in Java")
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		Tracker.setUserVisibleHint(this, isVisibleToUser)
		super.setUserVisibleHint(isVisibleToUser)
	}
}
