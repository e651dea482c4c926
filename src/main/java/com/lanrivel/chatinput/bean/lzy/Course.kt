/*
 * Immutable value with a course title, content text and picture URL string.
 */
package com.lanrivel.chatinput.bean.lzy

data class Course(val title: String, val content: String, val picUrl: String)
