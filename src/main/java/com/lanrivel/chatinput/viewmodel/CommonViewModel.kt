/*
 * Holds observable state that screens sharing this ViewModel can read and update, kept across
 * configuration changes.
 */
package com.lanrivel.chatinput.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanrivel.chatinput.bean.lzy.CourseBean
import com.lanrivel.chatinput.bean.lzy.DefaultJsonBean
import com.lanrivel.chatinput.bean.lzy.EmoQuestionWithTitleBean

class CommonViewModel : ViewModel() {
    /**
     * Each field without an initial value stays null until a value is set, so observers should
     * expect null first.
     */
    val statusBarHeight = MutableLiveData<Int>()
    val navigationBarHeight = MutableLiveData<Int>()

    /**
     * This is the only field created with a preset value.
     */
    val testString = MutableLiveData("妙趣键盘")

    val loverPercent = MutableLiveData<Int>()

    val tone = MutableLiveData<Int>()

    /**
     * These lists notify observers only when a whole new list is set.
     */
    val course = MutableLiveData<List<CourseBean>>()

    val defaultResultJson = MutableLiveData<List<DefaultJsonBean>>()

    val defaultQuestionJson = MutableLiveData<List<EmoQuestionWithTitleBean>>()
}
