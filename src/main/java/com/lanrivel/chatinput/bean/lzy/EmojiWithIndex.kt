/*
 * Pairs a position with an emoji's drawable resource id and name.
 */
package com.lanrivel.chatinput.bean.lzy

import androidx.annotation.DrawableRes

data class EmojiWithIndex(val index: Int, @DrawableRes val imgId:Int,val imgName:String)
