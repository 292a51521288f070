/*
 * Fetches the user's relate info with a bodiless call to the shared Retrofit service, inside the
 * inherited request block.
 */
package com.garrenia.yaya.mvvm.repository

import com.pritelix.garrenia.base.BaseRepository
import com.garrenia.yaya.http.RetrofitClient

class InvitationRepository: BaseRepository() {

    suspend fun getUserRelateInfo() = request {
        RetrofitClient.service.getUserRelateInfo()
    }
}
