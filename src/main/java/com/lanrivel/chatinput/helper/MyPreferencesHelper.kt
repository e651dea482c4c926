/*
 * Stores the chat input settings in one private SharedPreferences file. Each getter falls back to
 * a fixed default when nothing is stored: 50 for intimacy, 0 for tone, an empty string for the
 * nicknames, and a JSON list of the built-in tones. getRandomNumber keeps a single random value
 * per calendar day by saving it together with the date string from getCurrentDate. The Kotlin
 * properties only delegate to the matching get and set functions.
 */
package com.lanrivel.chatinput.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.bean.lzy.EmojiWithIndex
import java.util.Calendar
import kotlin.random.Random

/**
 * 封装 SharedPreferences 操作
 */
class MyPreferencesHelper(context: Context) {

    @JvmField val PREFS_NAME = "lzychatinput"
    @JvmField val RANDOM_NUMBER_KEY = "random_number"
    @JvmField val RANDOM_DATE_KEY = "random_date"

    @JvmField val INTIMACY_PERCENT = "intimacy_percent"
    @JvmField val TONE = "tone"

    @JvmField val MY_DAILY_NICKNAME = "my_daily_name"
    @JvmField val HER_DAILY_NICKNAME = "her_daily_name"

    @JvmField val ALL_TONE_WITH_INDEX = "all_tone_with_index"

    // 初始化 SharedPreferences
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // 默认语气的图标与文字，按下标一一对应
    @JvmField val emojiS: Array<Int> = arrayOf(
        R.mipmap.tone_humour,
        R.mipmap.tone_high_eq,
        R.mipmap.tone_gentle,
        R.mipmap.tone_ambiguous,
        R.mipmap.tone_outgoing,
        R.mipmap.tone_oppose,
    )
    @JvmField val textS: Array<String> = arrayOf(
        "幽默",
        "高情商",
        "温柔",
        "暧昧推拉",
        "阳光开朗",
        "怼人",
    )

    /**
     * Only the first call on a new date, or the first call ever, draws a number and stores it;
     * later calls that day return the stored value and ignore min and max. For example, (1, 10)
     * followed by (50, 60) on the same day both return the first number.
     */
    fun getRandomNumber(min: Int, max: Int): Int {
        val currentDate = getCurrentDate()
        val storedDate = prefs.getString(RANDOM_DATE_KEY, null)
        val storedRandomNumber = prefs.getInt(RANDOM_NUMBER_KEY, -1)

        return if (storedDate != currentDate) {
            // The upper bound of nextInt is exclusive, so max + 1 makes max reachable; min must
            // not exceed max or nextInt throws.
            val randomNumber = Random.nextInt(min, max + 1)
            // 存储新的随机数字和当前日期
            prefs.edit {
                putInt(RANDOM_NUMBER_KEY, randomNumber)
                putString(RANDOM_DATE_KEY, currentDate)
            }
            randomNumber
        } else {
            // This is -1 only when a date is stored but the number key is missing.
            storedRandomNumber
        }
    }

    /**
     * Calendar months start at 0, hence the + 1. Parts are not zero-padded and the device's
     * default time zone is used, so the day changes at local midnight.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year-$month-$day"
    }

    // Property forms of the getters and setters below, for the callers that use them.
    val intimacyPercent: Int @JvmName("intimacyPercentProperty") get() = getIntimacyPercent()
    /**
     * JvmName keeps the generated accessors from clashing on the JVM with the explicit getTone and
     * setTone functions.
     */
    var tone: Int @JvmName("toneProperty") get() = getTone()
        @JvmName("setToneProperty") set(value) = setTone(value)
    var toneWithIndex: String? @JvmName("toneWithIndexProperty") get() = getToneWithIndex()
        @JvmName("setToneWithIndexProperty") set(value) = setToneWithIndex(value)

    fun setIntimacyPercent(value: Int) {
        prefs.edit().putInt(INTIMACY_PERCENT, value).apply()
    }

    fun getIntimacyPercent(): Int {
        return prefs.getInt(INTIMACY_PERCENT, 50)
    }

    fun setTone(value: Int) {
        prefs.edit().putInt(TONE, value).apply()
    }

    fun getTone(): Int {
        return prefs.getInt(TONE, 0)
    }

    /**
     * Passing null to putString removes the key, so the getter then returns "".
     */
    fun setMyDailyNickname(value: String?) {
        prefs.edit().putString(MY_DAILY_NICKNAME, value).apply()
    }

    fun getMyDailyNickname(): String? {
        return prefs.getString(MY_DAILY_NICKNAME, "")
    }

    fun setHerDailyNickname(value: String?) {
        prefs.edit().putString(HER_DAILY_NICKNAME, value).apply()
    }

    fun getHerDailyNickname(): String? {
        return prefs.getString(HER_DAILY_NICKNAME, "")
    }

    fun setToneWithIndex(value: String?) {
        prefs.edit().putString(ALL_TONE_WITH_INDEX, value).apply()
    }

    /**
     * The default JSON is built on every call, even when a value is stored, because the argument
     * is evaluated first.
     */
    fun getToneWithIndex(): String? {
        return prefs.getString(ALL_TONE_WITH_INDEX, getDefaultToneString())
    }

    /**
     * Pairs each index with the icon and label at that index, giving indices 0 to 5 for six
     * entries, and serializes the list with Gson. textS must be at least as long as emojiS.
     */
    fun getDefaultToneString(): String {
        val emoji = ArrayList<EmojiWithIndex>()
        for (i in emojiS.indices) {
            emoji.add(EmojiWithIndex(i, emojiS[i], textS[i]))
        }
        return Gson().toJson(emoji)
    }
}
