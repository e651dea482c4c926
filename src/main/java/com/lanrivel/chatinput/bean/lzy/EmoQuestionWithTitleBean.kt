/*
 * Groups a title with a mutable ArrayList of EmoQuestionBean; val fixes only the reference.
 */
package com.lanrivel.chatinput.bean.lzy

data class EmoQuestionWithTitleBean(val title: String, val list: ArrayList<EmoQuestionBean>)
