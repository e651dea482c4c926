/*
 * Immutable pair of a content string and a string resId, compared by value.
 */
package com.lanrivel.chatinput.bean.lzy

data class DJCourse(val contentStr: String, val resId: String)
