package com.pritelix.garrenia.ui.adapter.college

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.model.NiceListItem
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garrenia.yaya.enum_.NiceType
import com.garrenia.yaya.utils.displayUrlLottie

/**
 * type is fixed per adapter instance. Values other than 0 and 1 leave the hand views untouched.
 */
class PersonNiceAdapter(val type: Int) :
    BaseQuickAdapter<NiceListItem, BaseViewHolder>(R.layout.item_nice_person) {


    override fun convert(holder: BaseViewHolder, item: NiceListItem) {

        val imagePerson = holder.getView<ShapeableImageView>(R.id.image_person)
        val textName = holder.getView<TextView>(R.id.text_name)
        val avatarFrameLottie = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
        val lottieNiceNormal = holder.getView<LottieAnimationView>(R.id.lottie_nice_normal)
        val lottieNiceSingle = holder.getView<LottieAnimationView>(R.id.lottie_nice_single)
        val lottieNiceDouble = holder.getView<LottieAnimationView>(R.id.lottie_nice_double)

        textName.text = item.niced_user_nickname
        GlideUtil.load(
            context,
            item.niced_user_avatar,
            imagePerson,
            round = 500,
            errorResId = R.drawable.photo_pic
        )
        displayUrlLottie(
            context, avatarFrameLottie, item.niced_avatar_frame_url
        )

        val imageClass = holder.getView<ImageView>(R.id.image_class)
        // The badge is made visible again before the when, because its else branch hides it on
        // recycled rows.
        imageClass.visibility = View.VISIBLE
        when (item.niced_user_class_title_type) {
            1 -> {
                imageClass.setImageResource(com.bit.baselib.R.mipmap.e_pic_max)
            }
            2 -> {
                imageClass.setImageResource(com.bit.baselib.R.mipmap.a_pic_max)
            }
            else -> {//再别的类型都是没有身份
                imageClass.visibility = View.GONE
            }
        }
        // For type 0, nice 1 with niced 1 gives 2 (mutual). nice 1 with any other niced gives 1.
        // nice 0 gives 0. Any other nice value gives -1, and -1 changes no hand view.
        var niceType = -1
        when (type) {
            0 -> {//我喜欢的列表
                niceType = when {
                    item.nice == 1 -> {
                        if (item.niced == 1) {
                            2
                        } else {
                            1
                        }
                    }

                    item.nice == 0 -> {
                        0
                    }

                    else -> {
                        -1
                    }
                }
                when (niceType) {
                    0 -> {//未点赞 显示普通小手 代表“点我喜欢我”
                        // The animation is cancelled and rewound to frame 0, so a recycled row
                        // shows a still, unplayed hand.
                        lottieNiceNormal.cancelAnimation()
                        lottieNiceNormal.progress = 0f
                        lottieNiceNormal.visibility = View.VISIBLE
                        lottieNiceSingle.visibility = View.GONE
                        lottieNiceDouble.visibility = View.GONE
                    }

                    1 -> {//喜欢某人 显示单个小手 代表“He喜欢我”
                        lottieNiceNormal.visibility = View.GONE
                        lottieNiceSingle.visibility = View.VISIBLE
                        lottieNiceDouble.visibility = View.GONE
                    }

                    2 -> {//喜欢某人 且对方喜欢我 显示双小手
                        lottieNiceNormal.visibility = View.GONE
                        lottieNiceSingle.visibility = View.GONE
                        lottieNiceDouble.visibility = View.VISIBLE
                        // Only the mutual state plays its animation when bound.
                        lottieNiceDouble.playAnimation()
                    }

                    else -> {
                    }
                }
            }

            // For type 1, the hands are set only when niced equals DoNiceMe. Otherwise all three
            // hand views keep their current visibility.
            1 ->
                //喜欢我的列表
                if (item.niced == NiceType.DoNiceMe.type) {
                    // If the like is mutual (nice equals MyDoNice), the animated double hand is
                    // shown. If not, the rewound normal hand is shown.
                    if (item.nice == NiceType.MyDoNice.type) {
                        lottieNiceNormal.visibility = View.GONE
                        lottieNiceSingle.visibility = View.GONE
                        lottieNiceDouble.visibility = View.VISIBLE
                        lottieNiceDouble.playAnimation()
                    } else {
                        lottieNiceNormal.cancelAnimation()
                        lottieNiceNormal.progress = 0f
                        lottieNiceNormal.visibility = View.VISIBLE
                        lottieNiceSingle.visibility = View.GONE
                        lottieNiceDouble.visibility = View.GONE
                    }
                }
        }
    }
}
