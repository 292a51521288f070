/*
 * Shared UI helpers: toast shortcuts, file-extension parsing, operators that push a value into
 * LiveData or StateFlow, a click listener that drops rapid repeat taps, a per-second countdown,
 * showing and hiding the system bars, and a LiveData observer that swallows exceptions. Apart from
 * setSafeListener using GAP_TIME, the functions do not depend on one another.
 */
package com.bit.baselib.ktx

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

const val GAP_TIME = 1000L

/**
 * Toast - 根据资源id
 * @param resId Int  资源id
 */
fun toast(resId: Int) {
    ToastUtils.showShort(resId)
}

fun toast(msg: String?) {
    ToastUtils.showShort(msg)
}

@JvmName("toastSelf")
fun String?.toast() {
    ToastUtils.showShort(this)
}

fun toastLong(resId: Int) {
    ToastUtils.showLong(resId)
}

fun toastLong(msg: String?) {
    ToastUtils.showLong(msg)
}

/**
 * 根据文件名，拿到其后缀
 * @param fileName String  文件名
 * @return String
 */
fun getFileType(fileName: String): String {
    // For example, "a.tar.gz" gives "gz" and "a." gives "". "noext" (index -1) and ".hidden"
    // (index 0) also give "".
    return if (fileName.lastIndexOf(".") == -1 || fileName.lastIndexOf(".") == 0) {
        ""
    } else {
        fileName.substring(fileName.lastIndexOf(".") + 1)
    }
}

/**
 *  Observable - 新增发射操作 （ create 需要传生命周期，所以不适合）
 * @receiver UnPeekLiveData<T?>
 * @param data T?
 */
operator fun <T> UnPeekLiveData<T?>.plus(data: T) {
    // Assigning value goes through setValue, which LiveData requires to run on the main thread.
    this.value = data
}

infix operator fun <T> MutableLiveData<T>.plus(data: T?) {
    this.value = data
}

operator fun <T> MutableStateFlow<T>.plus(data: T) {
    // StateFlow ignores an assignment equal to the current value, so collectors receive no new
    // emission.
    this.value = data
}

fun View.setSafeListener(action: () -> Unit) {
    // Each call installs its own timer in this closure. Starting at 0 lets the first tap through.
    var lastClick = 0L
    setOnClickListener {
        Tracker.onClick(it)
        val currentClick = System.currentTimeMillis() - lastClick
        // The timestamp updates even on a dropped tap, so taps 800 ms apart keep suppressing each
        // other after the first one. Tracker reports every tap, including dropped ones.
        lastClick = System.currentTimeMillis()
        if (currentClick < GAP_TIME) {
            return@setOnClickListener
        }
        action.invoke()
    }
}

/**
 * 倒计时
 * @param total Int 倒计时总时间，单位秒
 * @param onTick Function1<[@kotlin.ParameterName] Int, Unit> 每一秒触发回调，返回当前秒
 * @param onFinish Function0<Unit> 结束时回调
 * @param scope CoroutineScope 协程作用域
 * @return Job
 */
fun countDown(
    total: Int, onTick: (position: Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope
): Job = flow {
    // When total is 3, this emits 3, 2, 1, 0, each followed by a one-second wait, so onFinish runs
    // about four seconds later. A negative total emits nothing and finishes at once.
    for (i in total downTo 0) {
        emit(i)
        // Because onCompletion is in the chain, cancelling the returned Job also invokes onFinish.
        delay(1000)
    }
}
    .flowOn(Dispatchers.Default)//flowOn作用于上游的flow，指定它的执行线程（这里切换到子线程）
    .onCompletion { onFinish() }
    .onEach { onTick(it) }
    .flowOn(Dispatchers.Main) //onCompletion和onEach操作符流向下游，指定它的执行线程（这里切回主线程）
    .launchIn(scope)


fun hideSystemUI(window: Window) {
    // Content draws behind the hidden bars, and an edge swipe shows them briefly.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, window.decorView).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun showSystemUI(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, onChange: (value: T) -> Unit) {
    this.observe(owner) { value ->
        try {
            onChange(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
