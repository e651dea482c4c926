/*
 * Shows one course. It reads the DJCourseItem passed in the launching intent, shows its name as
 * the title, then fetches the course content by the item's resId and renders the returned HTML as
 * styled text. initViews must assign courseItem before initContent runs, because the resource id
 * comes from it.
 */
package com.lanrivel.chatinput.ui.activity

import android.os.Build
import android.text.Html
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.base.lzy.LZYBaseActivity
import com.lanrivel.chatinput.bean.lzy.DJCourse
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.databinding.ActivityCourseDetailBinding
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils

class CourseDetailActivity : LZYBaseActivity<ActivityCourseDetailBinding>() {


    lateinit var lzyadsUtils: LZYADSUtils
    lateinit var courseItem: DJCourseItem

    override fun createBinding() = ActivityCourseDetailBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun initViews() {
        setImmersionMode(true)
        // The cast fails if the "courseItem" extra is missing or is not a DJCourseItem, so callers
        // must always put one in the intent.
        courseItem = intent.getSerializableExtra("courseItem") as DJCourseItem
        lzyadsUtils = LZYADSUtils("CourseDetailActivity",this)
        // Top padding equal to the status bar height keeps the header out from under the status
        // bar once immersion mode is on.
        binding.courseDetailTop.setPadding(0, getStatusBarHeight(this), 0, 0)
        binding.courseDetailBack.setOnClickListener {
            finish()
        }

        binding.courseDetailTitle.text = courseItem.name
        initContent(courseItem.resId)

        lzyadsUtils.showAdCpTurn()
    }

    fun initContent(resId: String) {
        GetHttpDataUtil.getCourseListByResId(resId,object : GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(t: Any) {
                // trimIndent strips the common leading indentation and blank first and last lines
                // before parsing.
                val html = (t as DJCourse).contentStr.toString().trimIndent()
                // API 24 and later take an explicit legacy mode flag, while older versions only
                // have the single-argument overload.
                val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
                binding.courseDetailContent.text = text
            }

            // On failure, the content view is left empty and no message is shown.
            override fun onFault() {
            }

        })
    }
}
