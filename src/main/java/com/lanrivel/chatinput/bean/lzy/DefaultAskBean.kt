/*
 * Groups a title with a mutable ArrayList of DefaultResultBean; val fixes the reference, not the
 * list contents.
 */
package com.lanrivel.chatinput.bean.lzy

data class DefaultAskBean(val title: String, val result: ArrayList<DefaultResultBean>)
