/*
 * Loads the two stored nicknames into their text boxes. Save stores both trimmed values, and reset
 * empties both boxes and the stored values at once. Every tap writes through the one
 * MyPreferencesHelper made in initView.
 */
package com.lanrivel.chatinput.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.hjq.toast.ToastUtils
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.base.BaseActivity
import com.lanrivel.chatinput.helper.MyPreferencesHelper

/**
 * 键盘回复升级: edits my nickname and her nickname, kept in MyPreferencesHelper.
 */
class KeyboardUpgradeActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_keyboard_upgrade

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val prefs = MyPreferencesHelper(this)
        val myName = rootView.findViewById<EditText>(R.id.upgrade_lin_my_name_info)
        val herName = rootView.findViewById<EditText>(R.id.upgrade_lin_her_name_info)
        myName.setText(prefs.getMyDailyNickname())
        herName.setText(prefs.getHerDailyNickname())
        rootView.findViewById<View>(R.id.upgrade_back).setOnClickListener { finish() }
        rootView.findViewById<View>(R.id.upgrade_save).setOnClickListener {
            // Values are stored trimmed, so " abc " is saved as "abc" and an all-blank box saves
            // an empty name.
            prefs.setMyDailyNickname(myName.text.toString().trim())
            prefs.setHerDailyNickname(herName.text.toString().trim())
            ToastUtils.show("保存成功")
        }
        rootView.findViewById<View>(R.id.upgrade_rest).setOnClickListener {
            myName.setText("")
            herName.setText("")
            // Reset writes the empty values straight away, so there is no need to tap save
            // afterwards.
            prefs.setMyDailyNickname("")
            prefs.setHerDailyNickname("")
            ToastUtils.show("已重置")
        }
    }
}
