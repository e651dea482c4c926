/*
 * Tags an ArrayList of DefaultAskBean groups with an Int itemType.
 */
package com.lanrivel.chatinput.bean.lzy

data class DefaultJsonBean(val itemType: Int, val list: ArrayList<DefaultAskBean>)
