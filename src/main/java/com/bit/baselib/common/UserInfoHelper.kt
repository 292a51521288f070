/*
 * Stores the signed-in user's token and profile fields in the default MMKV instance, through one
 * lazily created shared instance. Each property reads or writes MMKV directly on every access, so
 * values persist across launches and nothing is cached in memory. When a key is absent, getters
 * return an empty string, -1 for the id, or 0 for sex. setUser copies a UserInfo into these
 * properties, and clearAppData resets them along with the token.
 */
package com.bit.baselib.common

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class UserInfoHelper private constructor() {

    private val mmkv = MMKV.defaultMMKV()

    /**
     *  @param user 更新用户属性
     */
    fun setUser(user: UserInfo?) {
        // A null user leaves every stored value unchanged.
        user?.let {
            phone = it.phone
            userName = it.nickname
            userId = it.id
            userName = it.nickname
            userHeader = it.headPortrait
            userSex = it.sex
            userBirthday = it.birthdate
        }

    }

    fun clearAppData() {
        clearUser()
    }

    var token: String?
        get() {
            return mmkv.decodeString(AUTHORIZATION, "")
        }
        set(value) {
            mmkv.encode(AUTHORIZATION, value)
        }

    private fun clearUser() {
        // Whatever values a newly built UserInfo carries are written over the stored profile.
        setUser(UserInfo())
        token = ""
    }

    var phone:String?
        get() =  mmkv.decodeString(PHONE,"")
        set(value) {
            mmkv.encode(PHONE,value)
        }

    var userId: Long
        get() = mmkv.decodeLong(USER_ID, -1)
        set(value) { mmkv.encode(USER_ID, value) }

    var userName: String?
        get() = mmkv.decodeString(USER_NAME,"")
        set(value) { mmkv.encode(USER_NAME,value) }

    var userHeader: String?
        get() = mmkv.decodeString(USER_HEADER,"")
        set(value) {
            mmkv.encode(USER_HEADER,value)
        }

    var userSex: Int
        get() =  mmkv.decodeInt(USER_SEX,0)
        set(value) {
            mmkv.encode(USER_SEX,value)
        }

    var userBirthday: String?
        get() =  mmkv.decodeString(USER_BIRTHDAY,"")
        set(value) {
            mmkv.encode(USER_BIRTHDAY,value)
        }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val PHONE = "phone"

        private const val USER_NAME = "username"
        private const val USER_HEADER = "userHeader"
        private const val USER_SEX = "userSex"
        private const val USER_BIRTHDAY = "userBirthday"
        private const val USER_ID = "userId"


        /**
         * SYNCHRONIZED lazy creation means concurrent first calls still build only one helper.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserInfoHelper()
        }
    }

}
