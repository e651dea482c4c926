/*
 * Pairs an Int type tag with content typed Any, so readers must cast content themselves.
 */
package com.lanrivel.chatinput.bean.lzy

data class CourseBean(val type: Int, val content: Any)
