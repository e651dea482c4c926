/*
 * A feedback question type: its label and whether it is the chosen one.
 */
package com.lanrivel.chatinput.bean.dj

data class HelpQuestionBean(var name: String, var isSelected: Boolean = false)
