/*
 * Same shape as CourseBean: an Int type tag plus Any content that readers must cast.
 */
package com.lanrivel.chatinput.bean.lzy

data class EmojiBean(val type: Int, val content: Any)
