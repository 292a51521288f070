/*
 * Base activity for pages that pair a data-binding layout with a view model. In onCreate it styles
 * the status bar, inflates getLayoutId() into bind, then calls initView, initLiveData and initData
 * in that order. The vm getter finds the view model class from the subclass's first type argument,
 * and the activity's ViewModelProvider returns that model. initLiveData drives one loading popup,
 * held in mLoadingPop, from vm.isLoading and reacts to the TOKEN_VALID bus event. bind exists only
 * after onCreate sets it, and onDestroy unbinds it.
 */
package com.bit.baselib.base

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bit.baselib.R
import com.bit.baselib.common.UserInfoHelper
import com.bit.baselib.ktx.toast
import com.bit.baselib.widget.LoadingPopKt
import com.drake.statusbar.darkMode
import com.drake.statusbar.setNavigationBar
import com.drake.statusbar.statusBarColor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * MVVM+DataBinding类的基类
 */
abstract class BaseVmAct<VM : BaseVM, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException; the
     * JvmName keeps the property getter from clashing with getBind() on the JVM.
     */
    @get:JvmName("bindValue")
    lateinit var bind: DB

    /** The binding, for callers that ask for it by its getter. */
    fun getBind(): DB = bind

    /** The view model, for callers that ask for it by its getter. */
    fun getVm(): VM = vm

    /**
     * Recomputed on each read, but ViewModelProvider(this) returns the same instance per class for
     * this activity, so repeated reads share one model.
     */
    @get:JvmName("vmValue")
    val vm: VM
        get() {
            // Works only when the runtime class directly extends BaseVmAct with concrete type
            // arguments; e.g. LoginAct : BaseVmAct<LoginVM, ActLoginBinding> gives LoginVM.class
            // at index 0, while a non-parameterized direct superclass makes this cast throw.
            val type = javaClass.genericSuperclass as ParameterizedType
            val vm = type.actualTypeArguments[0] as Class<VM>
            return ViewModelProvider(this).get(vm)
        }

    protected abstract fun getLayoutId(): Int

    @Throws(IOException::class)
    abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // White status bar with darkMode(true) so its icons stay visible on the light background.
        statusBarColor(Color.WHITE)
        darkMode(true)
        setNavigationBar(false)
        bind = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        bind.lifecycleOwner = this
        // Any exception from these steps is logged. A failure in initView also skips
        // initLiveData and initData.
        try {
            initView(savedInstanceState)
            initLiveData()
            initData()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Activity initialisation failed", e)
        }
    }

    /**
     * Subclasses that override this should call super, or the loading popup and token handling
     * stop; both observers are tied to this activity's lifecycle.
     */
    open fun initLiveData() {
        vm.isLoading.observe(this, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // The Boolean payload is ignored: any post shows the token_valid toast and then clears app
        // data.
        LiveEventBus.get("TOKEN_VALID", Boolean::class.javaObjectType).observe(this) {
            toast(getString(R.string.token_valid))
            UserInfoHelper.instance.clearAppData()
        }
    }

    /**
     * Null whenever no popup is showing, because hideLoading clears it.
     */
    private var mLoadingPop: LoadingPopKt? = null

    fun showLoading() {
        // hideLoading runs first and nulls the field, so each call builds a new popup and at most
        // one is ever on screen.
        hideLoading()
        if (mLoadingPop == null) {
            // Back press and outside touch cannot close this popup; only hideLoading, e.g.
            // isLoading turning false, does.
            mLoadingPop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /**
     * Same as showLoading(), but the popup starts with the given message.
     */
    fun showLoading(message: String) {
        hideLoading()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this, message)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /**
     * Does nothing when no popup is showing.
     */
    fun updateLoading(message: String) {
        mLoadingPop?.updateText(message)
    }

    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the binding from its views; bind must have been set in onCreate.
        bind.unbind()
    }

}
