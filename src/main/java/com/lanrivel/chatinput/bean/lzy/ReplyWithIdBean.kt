/*
 * Groups a titled list of replies under a string id.
 */
package com.lanrivel.chatinput.bean.lzy

data class ReplyWithIdBean(val resId:String,val title:String,val chatContents:ArrayList<ReplyBean>){

}
