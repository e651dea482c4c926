package com.lanrivel.chatinput.utils.dj

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.bean.dj.ChatMessagesBean
import com.lanrivel.chatinput.bean.dj.ResponseBase
import com.lanrivel.chatinput.bean.dj.UploadApplicationBean
import com.lanrivel.chatinput.bean.lzy.DJCourse
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.bean.lzy.Emoji
import com.lanrivel.chatinput.bean.lzy.ReplyWithIdBean
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The app's backend calls. Every request runs off the main thread and both callbacks come on
 * the main thread. A network error, a status outside 2xx or a body that does not parse calls
 * onFault. The server's address is the system property `chatinput.api`, by default
 * AppConst.BASE_URL + AppConst.PATH_SEGMENTS_URL.
 */
object GetHttpDataUtil {

    interface OnSuccessAndFaultListener {
        fun onSuccess(result: Any)

        fun onFault()
    }

    private val gson = Gson()
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun baseUrl(): String =
        System.getProperty("chatinput.api") ?: (AppConst.BASE_URL + AppConst.PATH_SEGMENTS_URL)

    /** AI reply: onSuccess gets a ResponseBase whose data is the reply text. */
    fun moonshotChat(messages: List<ChatMessagesBean>, listener: OnSuccessAndFaultListener) {
        request("chat", mapOf("messages" to messages), listener) { envelope(it, String::class.java) }
    }

    /** Reply search: onSuccess gets a ResponseBase whose data is an ArrayList<ReplyWithIdBean>. */
    fun getChatInfo(keyword: String, listener: OnSuccessAndFaultListener) {
        request("reply/search?keyword=" + encode(keyword), null, listener) {
            envelope(it, object : TypeToken<ArrayList<ReplyWithIdBean>>() {}.type)
        }
    }

    /** One page of courses: onSuccess gets the MutableList<DJCourseItem> itself. */
    fun getCourseList(page: Int, listener: OnSuccessAndFaultListener) {
        request("course/list?page=$page&limit=${AppConst.COURSE_PAGE_LIMIT}", null, listener) {
            okData(it, object : TypeToken<ArrayList<DJCourseItem>>() {}.type)
        }
    }

    /** One course's text: onSuccess gets the DJCourse. */
    fun getCourseListByResId(resId: String, listener: OnSuccessAndFaultListener) {
        request("course/detail?resId=" + encode(resId), null, listener) { okData(it, DJCourse::class.java) }
    }

    /** One page of emoji pictures: onSuccess gets the MutableList<Emoji> itself. */
    fun getEmojiList(page: Int, listener: OnSuccessAndFaultListener) {
        request("emoji/list?page=$page&limit=${AppConst.EMOJI_PAGE_LIMIT}", null, listener) {
            okData(it, object : TypeToken<ArrayList<Emoji>>() {}.type)
        }
    }

    /** Feedback from the Mine tab: onSuccess gets the server's ResponseBase. */
    fun feedback(type: String, content: String, contact: String, listener: OnSuccessAndFaultListener) {
        val body = mapOf("djid" to UserInfoModel.getDjid(), "type" to type, "content" to content, "contact" to contact)
        request("feedback", body, listener) { envelope(it, String::class.java) }
    }

    /** The installed apps' names and packages: onSuccess gets the server's ResponseBase. */
    fun uploadAppList(apps: List<UploadApplicationBean>, listener: OnSuccessAndFaultListener) {
        request("app/list", mapOf("djid" to UserInfoModel.getDjid(), "apps" to apps), listener) {
            envelope(it, String::class.java)
        }
    }

    /** Fills AppConst.DEVICE_OUT_NET_ID / DEVICE_OUT_NET_LOCATION from the server's answer. */
    fun getOutNetIP() {
        request("ip", null, null) {
            val data = okData(it, JsonObject::class.java) as JsonObject
            AppConst.DEVICE_OUT_NET_ID = data.get("ip").asString
            AppConst.DEVICE_OUT_NET_LOCATION = data.get("location").asString
            data
        }
    }

    /** Reports this install's djid; the server answers with the user number shown as riseId. */
    fun start() {
        request("user/start", mapOf("djid" to UserInfoModel.getDjid()), null) {
            val data = okData(it, JsonObject::class.java) as JsonObject
            UserInfoModel.setRiseId(data.get("riseId").asString)
            data
        }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /** The whole envelope, with data read as dataType. */
    private fun envelope(json: JsonObject, dataType: java.lang.reflect.Type): ResponseBase {
        val data: JsonElement? = json.get("data")
        return ResponseBase(
            json.get("code").asInt,
            json.get("msg")?.takeUnless { it.isJsonNull }?.asString,
            if (data == null || data.isJsonNull) null else gson.fromJson<Any>(data, dataType)
        )
    }

    /** Only data, read as dataType; a code other than 200 is a fault. */
    private fun okData(json: JsonObject, dataType: java.lang.reflect.Type): Any {
        val response = envelope(json, dataType)
        check(response.code == 200) { "code ${response.code}: ${response.msg}" }
        return response.data!!
    }

    /**
     * GET when body is null, else POST of body as JSON. convert turns the answer's JSON into
     * what onSuccess gets, and runs off the main thread; any exception means onFault.
     */
    private fun request(
        path: String,
        body: Any?,
        listener: OnSuccessAndFaultListener?,
        convert: (JsonObject) -> Any,
    ) {
        executor.execute {
            val result: Any? = try {
                val connection = URL(baseUrl() + path).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 30_000
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(gson.toJson(body).toByteArray(Charsets.UTF_8)) }
                }
                try {
                    check(connection.responseCode in 200..299) { "HTTP ${connection.responseCode}" }
                    val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                    convert(JsonParser.parseString(text).asJsonObject)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            if (listener != null) {
                mainHandler.post { if (result != null) listener.onSuccess(result) else listener.onFault() }
            }
        }
    }
}
