/*
 * Sizes image containers relative to the screen width and shows or hides a class badge image.
 * getNewParams picks a landscape or portrait box from the image's dimensions.
 * setUserImageClassTitle maps class 1 and 2 to badges and hides the view otherwise, and its
 * receiver form treats a null class as 0, which hides it.
 */
package com.garrenia.yaya.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bit.baselib.R
import com.bit.baselib.model.CommonImageModel
import com.blankj.utilcode.util.ScreenUtils
import com.garrenia.yaya.base.dp2px

/**
 * Writes into and returns the passed params object itself. Example with width 1080 px and a 16 dp
 * margin at density 3: 1080−96=984, landscape gives 984×541, portrait gives 984*3/4=738,
 * 738*87/100=642 wide and 856 high. Square images take the portrait branch.
 */
fun getNewParams(image: CommonImageModel,params:ViewGroup.LayoutParams,marginHorizontal:Int):ViewGroup.LayoutParams {
    //横图按可用宽度铺满，竖图按比例缩小
    val screenWidth = ScreenUtils.getScreenWidth() - marginHorizontal.dp2px() * 2//*2是两边的边距
    val newParams = params
    if(image.width > image.height){
        newParams.width = screenWidth
        newParams.height = screenWidth * 11 / 20
    }else{
        newParams.width = screenWidth * 3 / 4 * 87 / 100
        newParams.height = screenWidth * 87 / 100
    }
    return newParams
}

fun setUserImageClassTitle(imageView: ImageView, classType: Int){
    if(classType == 1){
        imageView.setImageResource(R.mipmap.e_pic_max)
        imageView.visibility = View.VISIBLE
    }else{
        if(classType == 2){
            imageView.setImageResource(R.mipmap.a_pic_max)
            imageView.visibility = View.VISIBLE
        }else{
            imageView.visibility = View.GONE
        }
    }
}

/** The receiver form of [setUserImageClassTitle] some callers use. */
fun ImageView.setUserImageClassTitle(classType: Int?) = setUserImageClassTitle(this, classType ?: 0)
