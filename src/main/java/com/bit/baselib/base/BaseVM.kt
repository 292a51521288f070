/*
 * Base ViewModel that runs work in viewModelScope coroutines and gives failures a common handling
 * path. launch catches any Exception from the block. It sends cancellations to the cancel
 * callback, and sends other errors through onError and then the caller's error callback. launchL
 * skips onError and only forwards the exception. onError turns API error codes into either a
 * TOKEN_VALID bus event or a toast, and shows one fixed toast each for network failures and parse
 * failures.
 */
package com.bit.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bit.baselib.ktx.toast
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * ViewModel基类，处理ViewModel通用操作
 * @property isLoading MutableLiveData<Boolean> 是否在加载
 */
open class BaseVM : ViewModel() {

    /**
     * No method in this class writes it, so subclasses must set it and views observe it.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * 发起一个协程
     * @param block [@kotlin.ExtensionFunctionType] SuspendFunction1<CoroutineScope, Unit> 需要执行的代码块
     * @param error [@kotlin.ExtensionFunctionType] SuspendFunction1<Exception, Unit>? 错误回调
     * @param cancel 取消回调
     * @param complete 结束回调，不管成功还是失败都会执行
     * @param showErrorToast Boolean 自动显示错误toast，默认true
     */
    fun launch(
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null,
        complete: (suspend () -> Unit)? = null,
        showErrorToast: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation goes only to cancel and skips onError, so no toast appears. Any
                // other Exception gets the common handling first and then error.
                when (e) {
                    is CancellationException -> cancel?.invoke(e)
                    else -> {
                        // 统一封装通用的错误处理
                        onError(e, showErrorToast)
                        // 如果需要额外处理
                        error?.invoke(e)
                    }
                }
            } finally {
                // complete runs after success, failure or cancellation, and after whichever
                // callback ran.
                complete?.invoke()
            }
        }
    }

    /**
     * 发起一个协程
     * @param block [@kotlin.ExtensionFunctionType] SuspendFunction1<CoroutineScope, Unit> 需要执行的代码块
     * @param error [@kotlin.ExtensionFunctionType] SuspendFunction1<Exception, Unit>? 错误回调
     * @param complete 结束回调，不管成功还是失败都会执行
     */
    fun launchL(
        error: (suspend (Exception) -> Unit)? = null,
        complete: (suspend () -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Unlike launch, there is no onError step, so nothing is toasted or posted, and a
        // cancellation also reaches error.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                // 如果需要额外处理
                error?.invoke(e)
            } finally {
                complete?.invoke()
            }
        }
    }

    fun <T> async(
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // Failures here do not pass through onError; they surface when the caller awaits the
        // Deferred.
        return viewModelScope.async { block() }
    }

    /**
     * 取消指定的协程
     * @param job Job?
     */
    fun cancelJob(job: Job?) {
        job?.apply {
            // A null job is ignored, and a job that is no longer active is left alone.
            if (isActive && !isCompleted && !isCancelled) {
                cancel()
            }
        }
    }

    fun onError(e: Exception, showErrorToast: Boolean) {
        when(e){
            is ApiException->{
                // Codes 100 and 401 only post true to TOKEN_VALID and never toast, even when
                // showErrorToast is true. Every other code, -1 included, toasts msg when allowed.
                // For example, BaseResult(401, "x", null).getData() throws an ApiException that
                // ends here as a bus post.
                when (e.code) {
                    100 -> {
                        LiveEventBus.get("TOKEN_VALID", Boolean::class.java).post(true)
                    }
                    401 -> {
                        LiveEventBus.get("TOKEN_VALID", Boolean::class.java).post(true)
                    }
                    -1 -> {
                        if (showErrorToast) e.msg.toast()
                    }
                    else -> {
                        if (showErrorToast) e.msg.toast()
                    }
                }

            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException, is HttpException, is SSLHandshakeException ->{
                if (showErrorToast) "网络请求失败".toast()
            }
            is JsonParseException, is JsonDataException, is JSONException, is ParseException ->{
                if (showErrorToast) "数据解析失败".toast()
            }
            else -> {
                // When the exception has a null message, nothing is shown.
                if (showErrorToast) e.message?.toast()
            }
        }
    }

}
