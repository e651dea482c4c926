/*
 * Builds a screen of two image grids and, on request, loads an ad into a container on the same
 * screen. Once the view exists, onViewCreated stores the context, the host activity and the ad
 * helper, and then fills both grids. Each grid gets two parallel lists: drawable ids and type
 * codes, matched by index. While the fragment is started it listens on EventBus, and a SimpleBean
 * whose simple value is 2 triggers the ad load.
 */
package com.lanrivel.chatinput.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentFindEmoAdapter
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentFindWayAdapter
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.databinding.FragmentFindBinding
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindFragment : Fragment() {
    lateinit var myContext: Context
    lateinit var myActivity: MainActivity
    lateinit var lzyadsUtils: LZYADSUtils
    /**
     * Set in onCreateView; every later use goes through ?. so calls do nothing while it is null.
     */
    var binding: FragmentFindBinding? = null
    lateinit var wayAdapter: ItemFragmentFindWayAdapter
    lateinit var emoAdapter: ItemFragmentFindEmoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFindBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myContext = requireContext()
        // Throws ClassCastException if the host activity is not MainActivity.
        myActivity = requireActivity() as MainActivity
        lzyadsUtils = LZYADSUtils("FindFragment", myActivity)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // Registration only lasts from onStart to onStop, and onStart runs after onViewCreated, so
        // lzyadsUtils is always initialised before an event can reach the handler.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the ad load needs because it touches
     * a view container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleBean) {
        // Any other simple value is ignored.
        if (message.simple == 2) {
            Log.e("FindFragment", "message simple:${message.simple}")
            lzyadsUtils.loadSimpleAd2(binding?.feedContainerFragmentFindAdv)
        }
    }

    fun initView(view: View) {
        initWay()
        initEmo()
    }

    fun initWay() {
        // Pushes the title down by the status bar height so it does not sit under the status bar.
        binding?.findNewWayTitle?.setPadding(0, statusBarHeight, 0, 0)
        wayAdapter = ItemFragmentFindWayAdapter(myContext)
        val rvList = mutableListOf<Int>()
        rvList.add(R.mipmap.find_way_correct)
        rvList.add(R.mipmap.find_way_love_letter)
        rvList.add(R.mipmap.find_way_poem)
        // Index 3 holds 0 in the data list and 0 in typeList, so both lists must keep the same
        // length and order.
        rvList.add(0)
        val typeList = mutableListOf<Int>()
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(0)
        wayAdapter.setType(typeList)
        wayAdapter.setDataList(rvList)
        // The default span size is one cell per item, so these 4 items fill 2 rows of 2.
        binding?.findNewWayRecyclerView?.layoutManager = GridLayoutManager(myContext, 2)
        binding?.findNewWayRecyclerView?.adapter = wayAdapter
        // Turns off nested scrolling so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        binding?.findNewWayRecyclerView?.setNestedScrollingEnabled(false)
    }

    fun initEmo() {
        emoAdapter = ItemFragmentFindEmoAdapter(myContext)
        val rvList = mutableListOf<Int>()
        rvList.add(R.mipmap.find_emo1_dateing)
        rvList.add(R.mipmap.find_emo2_apologize)
        // Pairs with the 0 at index 2 of typeList; the 11 items make 6 rows, and the last row
        // holds a single tile.
        rvList.add(0)
        rvList.add(R.mipmap.find_emo3_saveus)
        rvList.add(R.mipmap.find_emo4_blinddate_introduce)
        rvList.add(R.mipmap.find_emo5_star)
        rvList.add(R.mipmap.find_emo6_breakup)
        rvList.add(R.mipmap.find_emo7_blinddate_say)
        rvList.add(R.mipmap.find_emo8_blinddate_exam)
        rvList.add(R.mipmap.find_emo9_urge_marry)
        rvList.add(R.mipmap.find_emo10_love_difficult)
        val typeList = mutableListOf<Int>()
        typeList.add(1)
        typeList.add(1)
        typeList.add(0)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        typeList.add(1)
        emoAdapter.setType(typeList)
        emoAdapter.setDataList(rvList)
        binding?.findEmoRecyclerView?.layoutManager = GridLayoutManager(myContext, 2)
        binding?.findEmoRecyclerView?.adapter = emoAdapter
        binding?.findEmoRecyclerView?.setNestedScrollingEnabled(false)
    }

}
