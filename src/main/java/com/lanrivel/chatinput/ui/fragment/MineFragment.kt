package com.lanrivel.chatinput.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lanrivel.chatinput.AppConst
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.databinding.FragmentMineBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.ContactCustomerServiceActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.ui.activity.SimpleBrowserActivity
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : Fragment() {
    lateinit var myContext: Context
    lateinit var myActivity: MainActivity
    lateinit var lzyadsUtils: LZYADSUtils
    var binding: FragmentMineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myContext = requireContext()
        myActivity = requireActivity() as MainActivity
        lzyadsUtils = LZYADSUtils("MineFragment", myActivity)
        initView()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleBean) {
        // The Mine tab is page 4.
        if (message.simple == 4) {
            lzyadsUtils.loadSimpleAd2(binding?.feedContainerFragmentMine)
        }
    }

    fun initView() {
        val binding = binding ?: return
        binding.mineTextCenter.setPadding(0, statusBarHeight, 0, 0)
        val pm = myContext.packageManager
        val info = pm.getPackageInfo(myContext.packageName, 0)
        binding.mineAppImg.setImageDrawable(info.applicationInfo.loadIcon(pm))
        binding.mineAppName.text = info.applicationInfo.loadLabel(pm)
        binding.mineAppVersion.text = "版本号：" + info.versionName
        binding.mineDjId.text = "ID：" + UserInfoModel.getDjid()
        binding.mineLinPrivacy.setOnClickListener(DebounceClickListener {
            SimpleBrowserActivity.open(myContext, "隐私政策", AppConst.URL_PRIVACY_POLICY)
        })
        binding.mineLinUserPro.setOnClickListener(DebounceClickListener {
            SimpleBrowserActivity.open(myContext, "用户协议", AppConst.URL_USER_AGREEMENT)
        })
        binding.mineLinUserFb.setOnClickListener(DebounceClickListener {
            startActivity(Intent(myContext, ContactCustomerServiceActivity::class.java))
        })
    }
}
