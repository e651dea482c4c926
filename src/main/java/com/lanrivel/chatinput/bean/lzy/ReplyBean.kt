/*
 * Holds one reply text with an Int sex value; toString prints both.
 */
package com.lanrivel.chatinput.bean.lzy

data class ReplyBean(val sex:Int,val txt:String){
    override fun toString(): String {
        return "ReplyBean(sex=$sex, txt=$txt)"
    }

}
