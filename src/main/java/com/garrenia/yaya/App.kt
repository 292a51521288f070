package com.garrenia.yaya

import com.bit.baselib.BaseApplication

/**
 * The app's Application, named in the manifest; BaseApplication does the start work (MMKV,
 * activity stack, push and crash reporting once the agreement is accepted).
 */
class App : BaseApplication()
