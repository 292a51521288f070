package com.garrenia.yaya.comment.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostOutputModel
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.utils.displayUrlLottie

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener ,ChooseClassDialogFragment.BackUpdateListener {
    private lateinit var binding:ActivityPostDetailBinding
    private var currentClass: ClassModel?= null
    private var isBEssence = false

    private var isDean = false
    private var isSelf = false
    private lateinit var postCache: PostOutputModel
    private var postOwnerIsDean = false

    private var postDetailTagList : ArrayList<String> ?= null
    private lateinit var RefreshForResult:ActivityResultLauncher<Intent>



    /**
     * Item types 3 and 4 only close this screen. Otherwise a level 1 college opens its detail
     * page, and a level 2 college requests its parent's details instead. Any other level does
     * nothing.
     */
    private fun onCollegeDetailClick(human: PostDetailActivity, detail: CollegeDetail, v: View?) {
        Tracker.onClick(v)
        if (human.itemType == 3 || human.itemType == 4){
            human.finish() } else {
            if (detail.level == 1) {
                val intent = Intent(human, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", human.collegeID)
                human.startActivity(intent)
            } else if (detail.level == 2) {
                human.model.getParentCollegeDetail(detail.parent_id)
            } }
    }

    private fun observePostDetail(post: PostOutputModel){
        // The post is cached so the collect click below reads the latest favorites state, not the
        // post captured when the listener was set.
        postCache = post
        initCommentView(post.user_id)
        // This flag is set only when the group owner is the post author. It is never reset to
        // false here.
        if (post.group_info.owner == post.user_id){
            postOwnerIsDean = true
        }

        val user = post.current_user
        val group = post.group_info
        val postIsSelf = user != null && post.user_id == user.user_id
        // This compares the group owner with the user id stored locally, not with current_user.
        val userIsDean = group != null && group.owner == MyMMKV.mmkv.decodeLong("user_id")
        // The branch order matters. On your own post, isSelf is always true and isDean follows the
        // owner check. Otherwise the dean rights apply only when a current user is present.
        when {
            postIsSelf && group != null -> {
                isDean = userIsDean
                isSelf = true
            }
            user != null && group != null && userIsDean -> {
                isDean = true
                isSelf = false
            }
            else -> {
                isDean = false
                isSelf = false
            }
        }

        model.getGraphqlQueryAdmins(collegeID)
        // It starts empty so setLabels gets an empty list when the post has no tags.
        postDetailTagList = ArrayList()
        if (post.tag != null){
            postDetailTagList = post.tag
        }
        binding.postDeatilTag.setLabels(postDetailTagList)
        if (post.group_channel != null && post.group_channel!!.isNotEmpty()){
            post.group_channel?.let {
                for (model in it){
                    // A channel with index 2 marks the post as essence. Every other channel
                    // overwrites currentClass, so the last non-essence channel wins.
                    if (model.index == 2){
                        isBEssence = true
                    } else {
                        currentClass = model
                    }
                }
            }
        }
        binding.run {
            // Only an empty title hides the view. A blank title of spaces is still shown.
            if (post.content.title == ""){
                txtPostTitle.visibility = View.GONE
            } else {
                txtPostTitle.text = post.content.title
                txtPostTitle.visibility = View.VISIBLE
            }
            txtCollegeTitle.text = group.title
            //显示社团title



            if (post.user_info == null){
                txtUserNickName.text = resources.getString(R.string.user_quit_college)
                yuanLaoYa.visibility = View.GONE
            } else {
                txtUserNickName.text = post.user_info?.nickname
                // nickname_color comes without the leading '#', so it is added here. When it is
                // missing or empty, gray is used.
                if (post.user_info?.nickname_color.isNullOrEmpty()){
                    txtUserNickName.setTextColor(Color.parseColor("#707070"))
                } else {
                    txtUserNickName.setTextColor(Color.parseColor("#" + post.user_info?.nickname_color))
                }
                displayUrlLottie(this@PostDetailActivity,yuanLaoYa,post.user_info?.title_url)
            }
            post.user_info?.let { setUserImageClassTitle(imageClass,it.class_title_type) }
            val opts = RequestOptions.bitmapTransform(RoundedCorners(7))

            GlideUtil.load(this@PostDetailActivity,post.user_info?.avatar,imgPostOwnerAvatar,error = R.drawable.avatar,options = opts)
            displayUrlLottie(this@PostDetailActivity,avatarFrameLottie,post.user_info?.avatar_frame_url)
            txtCreateDate.text = TimeUtils.getTimeFormatDetailText(post.create_time)
            // Counts above 9999 show a fixed string, and zero or below shows the label instead of
            // a number. For example, 10000 shows not_over_ten_thousand, 0 shows the comment label,
            // and 42 shows "42".
            textCommentCount.text = when {
                post.comment_count > 9999 -> getString(R.string.not_over_ten_thousand)
                post.comment_count <= 0 -> getString(R.string.str_comment)
                else -> post.comment_count.toString()
            }
            textCollectCount.text =  when {
                post.favorites > 9999 -> getString(R.string.not_over_ten_thousand)
                post.favorites <= 0 -> getString(R.string.collect)
                else -> post.favorites.toString()
            }


            // A favorites value of 1 means the current user has collected this post. Any other
            // value shows the gray icon.
            if (1 == post.current_user_info.favorites) {
                imageCollect.setImageResource(R.mipmap.collect_icon)
            } else {
                imageCollect.setImageResource(R.mipmap.collect_icon_gray)
            }
            txtLikeCountPostDetail.text = when {
                post.like > 9999 -> getString(R.string.not_over_ten_thousand)
                post.like <= 0 -> getString(R.string.likes)
                else -> { post.like.toString() }
            }

            initLikeBtn(post)
            binding.txtCommentsCount.text = "全部评论"
            binding.commentHeader.txtCommentHeader.text = "全部评论"

            showPostDetail(post)

            //头像点击事件
            //要求是  点击自己头像进入自己的主页  点击他人需要传递学院ID过去 进入他人头像身份页面  否则提示社团他已退出学院
            txtUserNickName.setOnClickListener { it ->
                Tracker.onClick(it)
                if (LoginActivity.checkIsLoginSuccess()){
                    // A user_id of 0 is treated like a missing user, meaning the author has left
                    // the college.
                    if (post.user_info != null && !(post.user_info?.user_id == 0L)) {
                        // Tapping your own name opens your own home page instead of the profile
                        // page.
                        if (post.user_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)){
                            FragmentsActivity.startActivity(this@PostDetailActivity)
                        }else {
                            //他人状态
                            val groupId =  post.group_info != null && post.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id")

                            // The profile page is opened through RefreshForResult so its result
                            // can come back to this screen.
                            RefreshForResult.launch(Intent(this@PostDetailActivity, PersonInfoNewActivity::class.java).apply {
                                putExtra("person_id",post.user_info!!.user_id)
                                putExtra("group_id",post.user_info!!.group_id)
                                putExtra("group_name",post.group_info.title)
                                putExtra("group_dean",groupId )
                            })
                        }
                    }else{
                        toast(this@PostDetailActivity,"该用户已经退出学院")
                    }


                }else{
                    LoginActivity.startLoginActivity(this@PostDetailActivity,"login")
                }

            }
            // The avatar click repeats the nickname logic, but it also passes FROM=1.
            imgPostOwnerAvatar.setOnClickListener {
                Tracker.onClick(it)
                if (LoginActivity.checkIsLoginSuccess()){
                    if (post.user_info != null && !(post.user_info?.user_id == 0L)) {
                        if (post.user_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)){
                            FragmentsActivity.startActivity(this@PostDetailActivity)
                        }else {
                            //他人状态
                            val groupId =  post.group_info != null && post.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id")

                            RefreshForResult.launch(Intent(this@PostDetailActivity, PersonInfoNewActivity::class.java).apply {
                                putExtra("person_id",post.user_info!!.user_id)
                                putExtra("group_id",post.user_info!!.group_id)
                                putExtra("group_name",post.group_info.title)
                                putExtra("group_dean",groupId )
                                // FROM=1 tells the profile page the tap came from the avatar. The
                                // nickname path sends no FROM.
                                putExtra("FROM",1)
                            })
                        }
                    }else{
                        toast(this@PostDetailActivity,"该用户已经退出学院")
                    }


                }else{
                    LoginActivity.startLoginActivity(this@PostDetailActivity,"login")
                }

            }

            // This click checks the stored isLogin flag rather than LoginActivity. When logged out
            // it shows the login dialog instead of starting an activity.
            groupCollect.setAllOnClickListener(cb = {
                Tracker.onClick(it)

                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (isLogin) {
                    // 已收藏时传2取消收藏，否则传1收藏
                    val active = if (postCache.current_user_info.favorites == 1) {
                        2
                    } else {
                        1
                    }
                    // The request uses postCache, so the toggle follows the most recently observed
                    // post.
                    model.postCollectOrCancelCollect(postCache.id, active)
                } else {
                    val loginDialog = LoginFragment()
                    loginDialog.show(supportFragmentManager, "login")
                }
            })

        }

    }


}
