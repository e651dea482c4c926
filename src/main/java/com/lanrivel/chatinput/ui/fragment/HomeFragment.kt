/*
 * Builds the home screen: onCreateView inflates the view binding, and onViewCreated sets the
 * context, host activity and ad helper before initView fills each section in turn. Static sections
 * get their text, colour spans and click handlers at once, while getCourse fetches the course list
 * asynchronously and pushes a random sample into the case list. Five keyword groups share one
 * pattern in which a tapped chip opens SearchActivity with that keyword. Between onStart and
 * onStop the fragment is registered on the default EventBus, so a SimpleBean whose simple is 0
 * reloads the feed ad.
 */
package com.lanrivel.chatinput.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentHomeCaseAdapter
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentHomeFunAdapter
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.bean.lzy.CourseBean
import com.lanrivel.chatinput.bean.lzy.DJCourseItem
import com.lanrivel.chatinput.databinding.FragmentHomeBinding
import com.lanrivel.chatinput.helper.MyPreferencesHelper
import com.lanrivel.chatinput.ui.activity.FunnyEmojiActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.activity.SearchActivity
import com.lanrivel.chatinput.utils.dj.GetHttpDataUtil
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.widget.lzy.flow.ItemAdapter

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and read with safe calls everywhere; the layout's views are reached only
     * through it.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Both are assigned in onViewCreated before initView runs, so every init method and click
     * handler can use them; the cast for myActivity requires the fragment to be hosted by
     * MainActivity, otherwise onViewCreated throws ClassCastException.
     */
    lateinit var myContext: Context
    lateinit var myActivity: MainActivity
    /**
     * Created in onViewCreated, which runs before onStart registers for events, so it is already
     * set when onMessageSimpleEvent uses it.
     */
    lateinit var lzyadsUtils: LZYADSUtils

    lateinit var homeFunAdapter: ItemFragmentHomeFunAdapter

    /**
     * Must be assigned by initCase before the success callback in getCourse uses it, which the
     * call order in initView ensures.
     */
    lateinit var  homeCaseAdapter:ItemFragmentHomeCaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding= FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myContext = requireContext()
        myActivity = requireActivity() as MainActivity
        lzyadsUtils= LZYADSUtils("HomeFragment", myActivity)
        initView()
        // Loads the first feed ad once the views exist; onMessageSimpleEvent repeats this same
        // call later.
        lzyadsUtils.loadSimpleAd2(binding?.feedContainerFragmentHome)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so the fragment is registered at most once at a time;
        // the default EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so it may touch views directly; a SimpleBean whose simple is
     * not 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleBean) {
        // 处理消息
        if(message.simple==0){
            Log.e("HomeFragment","message simple:"+message.simple)
            lzyadsUtils.loadSimpleAd2(binding?.feedContainerFragmentHome)
        }

    }

    /**
     * Order matters: initCase must create homeCaseAdapter before getCourse starts the request
     * whose callback fills it.
     */
    fun initView() {
        initTopView()
        initSearchView()
        initTopFun()
        initBanner()
        initCase()
        initChat()
        getCourse()
    }

    /**
     * 初始化头部View
     */
    fun initTopView() {
        // The cast requires textviewTop1 to sit in a ConstraintLayout; its top margin becomes the
        // status bar height, pushing the text down by that amount.
        val layoutParams =
            binding?.textviewTop1?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding?.textviewTop1?.layoutParams = layoutParams
        // The random number is spliced between the two string parts, and the span offsets below
        // depend on how many digits it has.
        val random=MyPreferencesHelper(myContext).getRandomNumber(100, 300)
        val text1=resources.getString(R.string.fragment_home_top_add_part1)+random+resources.getString(R.string.fragment_home_top_add_part2)
        val spannableString=SpannableString(text1)
        var red=resources.getColor(R.color.demo_dark_red)
        // Offsets assume part1 is exactly four characters. With a random value of 157, text1 is
        // part1 + "157" + part2, so 0..4 is dark red, 4..7 (4 plus three digits) common red, and 7
        // to the end dark red again.
        spannableString.setSpan(ForegroundColorSpan(red),0,4,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        var begin=4
        var late=4+random.toString().length
        red=resources.getColor(R.color.demo_common_red)
        spannableString.setSpan(ForegroundColorSpan(red),begin,late,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        begin=late
        late=text1.length
        red=resources.getColor(R.color.demo_dark_red)
        spannableString.setSpan(ForegroundColorSpan(red),begin,late,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.textviewTop1?.text=spannableString
        val text2=resources.getString(R.string.fragment_home_top_title1)
        val spannableString2=SpannableString(text2)
        var black=Color.BLACK
        // These fixed ranges cover characters 0 to 12 of text2; setSpan throws
        // IndexOutOfBoundsException if the string is shorter than 12, so the resource text must
        // keep at least that length.
        spannableString2.setSpan(ForegroundColorSpan(black),0,2,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        black=resources.getColor(R.color.demo_common_red)
        spannableString2.setSpan(ForegroundColorSpan(black),2,4,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        black=Color.BLACK
        spannableString2.setSpan(ForegroundColorSpan(black),4,8,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        black=resources.getColor(R.color.demo_common_red)
        spannableString2.setSpan(ForegroundColorSpan(black),8,12,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.textviewTop2?.text=spannableString2

        val text3=resources.getString(R.string.fragment_home_top_title2)
        val spannable3=SpannableString(text3)
        var red2=resources.getColor(R.color.demo_common_red)
        // The first four characters are red and the rest black, so text3 needs at least four
        // characters.
        spannable3.setSpan(ForegroundColorSpan(red2),0,4,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        red2=Color.BLACK
        spannable3.setSpan(ForegroundColorSpan(red2),4,text3.length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.textviewTop3?.text=spannable3
        // When the rise id is empty, musicDjid keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(UserInfoModel.getRiseId())){
            binding?.musicDjid?.setText(UserInfoModel.getRiseId())
        }
    }


    fun initSearchView() {
        binding?.search?.setOnClickListener {
            myContext.startActivity(Intent(myContext, SearchActivity::class.java))
        }
    }

    fun initTopFun(){
        homeFunAdapter= ItemFragmentHomeFunAdapter(myContext)
        // Four columns; no data is passed here, so the items come from the adapter itself.
        binding?.funRecyclerView?.layoutManager= GridLayoutManager(context,4)
        binding?.funRecyclerView?.adapter=homeFunAdapter
    }

    fun initBanner() {
        binding?.homeBannerInput?.setOnClickListener {
            // Delegates to the host activity, one more reason the fragment must be hosted by
            // MainActivity.
            myActivity.performClickKeyBoardFragment()
        }
        binding?.homeBannerEmoji?.setOnClickListener {
            myContext.startActivity(Intent(myContext,FunnyEmojiActivity::class.java))
        }
    }

    fun initCase(){
        homeCaseAdapter=ItemFragmentHomeCaseAdapter(myContext)
        binding?.caseRecyclerView?.apply {
            layoutManager= LinearLayoutManager(context).apply {
                orientation=LinearLayoutManager.VERTICAL
            }
        }
        binding?.caseRecyclerView?.adapter=homeCaseAdapter
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        binding?.caseRecyclerView?.isNestedScrollingEnabled=false
    }

    /**
     * Each helper below builds an ItemAdapter from a fixed keyword list, sets horizontal padding 8
     * and vertical padding 5, and binds it to one flow view.
     */
    fun initChat(){
        initChatBegin()
        initChatUp()
        initChatDaily()
        initChatEmo()
        initChatInvite()
    }
    fun initChatBegin(){
        val begins= listOf(
            "初聊互动", "搭讪开场", "早",
            "干嘛呢", "下班了", "在吗",
            "你好", "睡了吗", "加微信",
            "你是谁", "吃了吗")
        val adapter= ItemAdapter(myContext,begins)
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        // A tap opens SearchActivity with the tapped text under "keyword" and keyWordType 1; the
        // other four groups pass the same two extras, so chips differ only in the keyword text.
        adapter.setOnItemClickListener(object :ItemAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: String) {
                val bundle= Bundle()
                bundle.putString("keyword",item)
                bundle.putInt("keyWordType", 1)
                myContext.startActivity(Intent(myContext,SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        binding?.flowBegin?.setAdapter(adapter)
    }
    /**
     * Same chip setup and click behaviour as initChatBegin, with its own keyword list and the
     * flowUp view.
     */
    fun initChatUp(){
        val ups= listOf(
            "那你想叫什么", "打死你", "肚子痛", "为什么喜欢我",
            "小哥哥", "想你了", "好看吗", "想得美",
            "男人的嘴骗人的鬼", "我喜欢你")
        val adapter= ItemAdapter(myContext,ups)
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        adapter.setOnItemClickListener(object :ItemAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: String) {
                val bundle= Bundle()
                bundle.putString("keyword",item)
                bundle.putInt("keyWordType", 1)
                myContext.startActivity(Intent(myContext,SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        binding?.flowUp?.setAdapter(adapter)
    }
    fun initChatDaily(){
        val dailys= listOf(
            "累了", "无聊", "睡觉了", "哼",
            "拜拜", "晚安", "上班", "睡不着")
        val adapter= ItemAdapter(myContext,dailys)
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        adapter.setOnItemClickListener(object :ItemAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: String) {
                val bundle= Bundle()
                bundle.putString("keyword",item)
                bundle.putInt("keyWordType", 1)
                myContext.startActivity(Intent(myContext,SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        binding?.flowDaily?.setAdapter(adapter)
    }
    fun initChatEmo(){
        val emos= listOf(
            "感冒了", "你说呢", "心情不好", "哄女生", "滚",
            "别说了", "我们不合适", "太难了", "生气了", "不想理你")
        val adapter= ItemAdapter(myContext,emos)
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        adapter.setOnItemClickListener(object :ItemAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: String) {
                val bundle= Bundle()
                bundle.putString("keyword",item)
                bundle.putInt("keyWordType", 1)
                myContext.startActivity(Intent(myContext,SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        binding?.flowEmo?.setAdapter(adapter)
    }
    fun initChatInvite(){
        val invites= listOf(
            "讲故事", "好无聊啊", "生日快乐", "一个人")
        val adapter= ItemAdapter(myContext,invites)
        adapter.setItemPaddingHorizontal(8)
        adapter.setItemPaddingVertical(5)
        adapter.setOnItemClickListener(object :ItemAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: String) {
                val bundle= Bundle()
                bundle.putString("keyword",item)
                bundle.putInt("keyWordType", 1)
                myContext.startActivity(Intent(myContext,SearchActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
        binding?.flowInvite?.setAdapter(adapter)
    }

    fun getCourse(){
        // The callback arrives asynchronously; success updates the shared view model and the case
        // adapter, failure leaves both unchanged.
        GetHttpDataUtil.getCourseList(1,object :GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(result: Any) {
                // Unchecked cast: a result that is not a list throws ClassCastException here.
                result as MutableList<DJCourseItem>
                val list=ArrayList<CourseBean>()
                result.forEach{
                    // Every item gets the same constant first argument, so list keeps the order
                    // and size of result.
                    list.add(CourseBean(1,it))
                }
                APP.commonViewModel.course.value=list
                // The shared view model keeps the full list, while the card shows only 3 random
                // courses. With fewer than 3 the card keeps its placeholders.
                if (list.size >= 3) homeCaseAdapter.setData(getRandomElements(list,3).toMutableList())
            }

            override fun onFault() {
              // Only a toast; the case list placeholders and any earlier view model value stay as
              // they are.
              Toast.makeText(myContext,"网络异常，请重新加载试试~",Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Returns count distinct positions of list in random order: shuffled makes a new permuted copy
     * and take keeps its first count, so 5 courses with count 3 give 3 of the 5 and never a
     * repeat; list itself is not changed.
     */
    fun <T> getRandomElements(list: List<T>, count: Int): List<T> {
        // getCourse checks size >= 3 before calling, so this exception is not reached from there;
        // count 0 returns an empty list, and a negative count makes take throw.
        if (count > list.size) {
            throw IllegalArgumentException("Count exceeds the size of the list")
        }

        return list.shuffled(Random).take(count)
    }

}
