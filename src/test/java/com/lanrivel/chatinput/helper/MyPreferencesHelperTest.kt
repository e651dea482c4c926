/*
 * Checks two values MyPreferencesHelper keeps in shared preferences: a random number fixed for
 * each calendar date, and the default tone order stored as JSON. Every helper is built on the
 * Robolectric application, so one instance reads what another wrote.
 */
package com.lanrivel.chatinput.helper

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPreferencesHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun randomNumberStaysTheSameAllDayAndChangesWithTheDate() {
        val helper = MyPreferencesHelper(context)
        val first = helper.getRandomNumber(1, 1_000_000)
        // The second instance asks for the range 5..5 but still returns `first`, so a number
        // already stored for today wins over the requested range.
        assertEquals(first, MyPreferencesHelper(context).getRandomNumber(5, 5))
        // An old date under RANDOM_DATE_KEY makes the stored number stale, so the next call draws
        // again; the range 5..5 leaves only 5.
        helper.prefs.edit().putString(helper.RANDOM_DATE_KEY, "2000-1-1").commit()
        assertEquals(5, helper.getRandomNumber(5, 5))
    }

    @Test
    fun defaultToneOrderListsTheSixTonesInIndexOrder() {
        val json = MyPreferencesHelper(context).getToneWithIndex()!!
        val names = Regex("\"imgName\":\"([^\"]+)\"").findAll(json).map { it.groupValues[1] }.toList()
        assertEquals(listOf("幽默", "高情商", "温柔", "暧昧推拉", "阳光开朗", "怼人"), names)
    }
}
