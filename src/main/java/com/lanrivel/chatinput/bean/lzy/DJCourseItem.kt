/*
 * Value with an Int hot field plus icon, name and resId strings, usable with Java serialization.
 */
package com.lanrivel.chatinput.bean.lzy

import java.io.Serializable

data class DJCourseItem(
    val hot: Int,
    val icon: String,
    val name: String,
    val resId: String
) : Serializable
