/*
 * Gives each of four bottom-tab radio buttons a checked and an unchecked mipmap drawable, so the
 * icon for either state can be read from one enum constant.
 */
package com.lanrivel.chatinput.bean.lzy

import androidx.annotation.DrawableRes
import com.lanrivel.chatinput.R

enum class MainTabRadioButtonDrawableInfo(@DrawableRes val checked:Int, @DrawableRes val unchecked:Int){
    RADIOBUTTON_INDEX(R.mipmap.icon_tab_index_checked, R.mipmap.icon_tab_index_uncheck),
    RADIOBUTTON_LOCATION(R.mipmap.icon_tab_location_checked, R.mipmap.icon_tab_location_uncheck),
    RADIOBUTTON_MESSAGE(R.mipmap.icon_tab_message_checked, R.mipmap.icon_tab_message_uncheck),
    RADIOBUTTON_MINE(R.mipmap.icon_tab_mine_checked_loc, R.mipmap.icon_tab_mine_uncheck_loc)
}
