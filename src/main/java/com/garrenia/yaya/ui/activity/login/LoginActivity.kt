package com.garrenia.yaya.ui.activity.login

/**
 * Intent extra key for the login tag; readers must use the same string.
 */
private const val LOGIN_INTENT_KEY_TAG = "tag"
