package com.bit.baselib.utils

import android.os.CountDownTimer

/**
 * A countdown of [millisInFuture] ticking every [countDownInterval] ms: [onTick] gets the time left,
 * [onFinish] runs at the end. The caller starts and cancels [countDownTimer].
 */
class TimerCountDownUtil(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit
) {
    /**
     * Created along with this object, so construct it on a Looper thread; the callbacks run on
     * that thread.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = this@TimerCountDownUtil.onTick(millisUntilFinished)

        override fun onFinish() = this@TimerCountDownUtil.onFinish()
    }
}
