/*
 * Handles the answer from the move confirmation dialog: on confirm it opens CreateClassActivity
 * with the activity's college id and avatar and takes its result through createClassForResult, and
 * a refusal does nothing.
 */
package com.garrenia.yaya.comment.ui

import android.content.Intent
import com.garrenia.yaya.ui.activity.clazz.CreateClassActivity

class MoveReSureCallback(private val activity: PostDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val intent = Intent(activity, CreateClassActivity::class.java).apply {
                putExtra("college_id", activity.collegeID)
                putExtra("college_image", activity.collegeDetail!!.avatar)
            }
            activity.createClassForResult.launch(intent)
        }
    }
}
