/*
 * Lists courses in a two-column grid with pull-to-refresh and load-more. The first page comes from
 * the shared view model's course LiveData. Refresh and load-more fetch pages through
 * GetHttpDataUtil. Both paths wrap results in CourseBean entries, add an ad placeholder
 * CourseBean(0, 0) after the fourth course of page 1, and append through updateCourseAdapter. They
 * share nowPage: the observer sets it to 2, refresh resets it to 1, and each successful fetch
 * advances it. While started, the fragment also listens on EventBus for SimpleBean events that
 * update the adapter's ad display.
 */
package com.lanrivel.chatinput.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentCourseAdapter
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.bean.lzy.CourseBean
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.databinding.FragmentCourseBinding
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.viewmodel.CommonViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseFragment : Fragment() {
    /**
     * Set in onCreateView. Every use goes through safe calls, so a null binding skips the view
     * update instead of throwing.
     */
    var binding: FragmentCourseBinding? = null
    lateinit var commonViewModel: CommonViewModel
    var adv = false
    /**
     * The page number that the next getCourse call will request.
     */
    var nowPage = 1

    /**
     * Set in onViewCreated. The cast to MainActivity throws ClassCastException under any other
     * host activity.
     */
    lateinit var myContext: Context
    lateinit var myActivity: MainActivity

    lateinit var courseAdapter: ItemFragmentCourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These must be set before initView, which reads myContext and commonViewModel.
        myContext = requireContext()
        myActivity = requireActivity() as MainActivity
        commonViewModel = APP.commonViewModel
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleBean) {
        if (message.simple == 3) {
            Log.e("CourseFragment", "message simple:" + message.simple)
            // Only simple == 3 (the Course page) is handled. courseAdapter is set in initView, which
            // runs before onStart registers this subscriber.
            courseAdapter.updateAdvShow(4)
        }
    }

    fun initView() {
        binding?.fragmentCourseRest?.setPadding(0, (getStatusBarHeight()), 0, 0)
        courseAdapter = ItemFragmentCourseAdapter(myContext)
        courseAdapter.setDataList(ArrayList())
        commonViewModel.course.observe(viewLifecycleOwner) {
            // Copying into a new list leaves the observed value untouched. With six courses the
            // list becomes seven entries, with the placeholder at index 4 between the fourth and
            // fifth course.
            val dataList = mutableListOf<CourseBean>()
            dataList.addAll(it)
            // Ad slot at position 4, once there are four courses before it
            if (dataList.size >= 4) dataList.add(4, CourseBean(0, 0))
            // Clearing first makes each emission replace the grid instead of appending to it.
            courseAdapter.removeDataList()
            updateCourseAdapter(dataList)
            // The observed value is page 1 and replaces the list, so the next load-more asks for
            // page 2.
            this.nowPage = 2
        }

        binding?.fragmentCourseRecyclerView?.layoutManager =
            GridLayoutManager(myContext, 2)
        binding?.fragmentCourseRecyclerView?.adapter = courseAdapter

        binding?.fragmentCourseRefreshLayout?.setOnRefreshListener {
            // Starts over from page 1. resetNoMoreData re-enables load-more after an earlier short
            // page had turned it off.
            this.nowPage = 1
            this.adv = false
            courseAdapter.removeDataList()
            binding?.fragmentCourseRefreshLayout?.resetNoMoreData()
            getCourse()
        }

        // Load-more uses the current nowPage, so it continues from wherever the observer or the
        // last successful fetch left it.
        binding?.fragmentCourseRefreshLayout?.setOnLoadMoreListener {
            getCourse()
        }
    }

    fun getCourse() {
        GetHttpDataUtil.getCourseList(
            this.nowPage,
            object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    // A page shorter than AppConst.COURSE_PAGE_LIMIT is treated as the last one
                    // and stops load-more. In both branches refresh and load-more are finished,
                    // because this one callback serves both.
                    val courseList = ArrayList<CourseBean>()
                    (result as MutableList<DJCourseItem>).let { list ->
                        if (list.size < AppConst.COURSE_PAGE_LIMIT) {
                            binding?.fragmentCourseRefreshLayout?.finishLoadMoreWithNoMoreData()
                            binding?.fragmentCourseRefreshLayout?.finishLoadMore()
                            binding?.fragmentCourseRefreshLayout?.finishRefresh()
                        } else {
                            binding?.fragmentCourseRefreshLayout?.finishLoadMore()
                            binding?.fragmentCourseRefreshLayout?.finishRefresh()
                        }
                        // Page 1 with ten items gives eleven entries with the placeholder at index
                        // 4, matching the layout the observer builds.
                        list.forEachIndexed { index, djCourseItem ->
                            courseList.add(CourseBean(1, djCourseItem))
                            // On the first page an ad slot follows the fourth item
                            if (index == 3 && nowPage == 1) {
                                courseList.add(CourseBean(0, 0))
                            }
                        }
                        updateCourseAdapter(courseList)
                        // Incremented only on success, so after a failure the same page is
                        // requested again.
                        ++nowPage
                    }
                }

                override fun onFault() {
                    // Passing false reports failure to the refresh layout, and a short toast asks
                    // the user to reload.
                    binding?.fragmentCourseRefreshLayout?.finishLoadMore(false)
                    binding?.fragmentCourseRefreshLayout?.finishRefresh(false)
                    Toast.makeText(myContext, "网络异常，请重新加载试试~", Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    fun updateCourseAdapter(dataCourse: List<CourseBean>) {
        // Appends only; callers that replace the list clear the adapter first.
        courseAdapter.addDataList(dataCourse)
    }
}
