/*
 * Fragment counterpart of the activity base: it binds a data-binding layout to a view model found
 * through the subclass's first type argument. onCreateView inflates the binding without attaching
 * it, and onViewCreated then runs initView, initLiveData and initData with no exception handling.
 * Because these run each time the view is created, the loading observer uses the view lifecycle,
 * and onDestroyView unbinds. Resume, pause, hidden and user-visible changes are passed to Tracker
 * before the superclass call, and each resume hides the soft keyboard.
 */
package com.bit.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bit.baselib.R
import com.bit.baselib.common.UserInfoHelper
import com.bit.baselib.ktx.toast
import com.bit.baselib.widget.LoadingPopKt
import com.blankj.utilcode.util.KeyboardUtils
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.lang.reflect.ParameterizedType

abstract class BaseVmFrag<VM : BaseVM, DB : ViewDataBinding> : Fragment() {

    /**
     * A new binding is assigned each time the view is recreated; between onDestroyView and the
     * next onCreateView it still holds the old, unbound one.
     */
    @get:JvmName("bindValue")
    lateinit var bind: DB

    /** The binding, for callers that ask for it by its getter. */
    fun getBind(): DB = bind

    val vm: VM
        get() {
            val type = javaClass.genericSuperclass as ParameterizedType
            val vm = type.actualTypeArguments[0] as Class<VM>
            // ViewModelProvider(this) scopes the model to this fragment, so it is not the host
            // activity's instance even for the same class.
            return ViewModelProvider(this).get(vm)
        }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initLiveData()
        initData()
    }

    protected open fun initLiveData() {
        // Removed when the view is destroyed, so re-running initLiveData for a new view does not
        // stack loading observers.
        vm.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Clears app data before the toast, the reverse of the activity's order; the payload is
        // ignored.
        LiveEventBus.get("TOKEN_VALID", Boolean::class.javaObjectType).observe(this) {
            UserInfoHelper.instance.clearAppData()
            toast(getString(R.string.token_valid))
        }
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Needs bind, which onCreateView has set by the time the fragment resumes.
        KeyboardUtils.hideSoftInput(bind.root)
    }

    private var mLoadingPop: LoadingPopKt? = null

    fun showLoading() {
        hideLoading()
        if (mLoadingPop == null) {
            // The library's defaults decide back-press and outside-touch dismissal here, unlike
            // the activity version, which disables both.
            mLoadingPop = XPopup.Builder(requireContext())
                .isViewMode(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(requireContext())) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind.unbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
