package com.lanrivel.chatinput.bean.dj

/**
 * The server's envelope. code 200 means success; data is the reply text or a typed list,
 * depending on the call.
 */
class ResponseBase(
    var code: Int = 0,
    var msg: String? = null,
    var data: Any? = null,
) : NoProguard
