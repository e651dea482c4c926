/*
 * Shows a keyboard home screen only after two setup steps are done: this app's input method must
 * be enabled in system settings, then overlay permission must be granted. onResume checks both on
 * every resume and shows either the setup panel, with the pending step's button in red, or the
 * normal panel. Granting the overlay step also shows a floating bubble that opens the input method
 * picker. The normal panel links a shared view model percentage to a heart view and label, and
 * builds a two-column grid. Between onStart and onStop, EventBus events can load an ad into the
 * feed container.
 */
package com.lanrivel.chatinput.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.XXPermissions
import com.lanrivel.chatinput.APP
import com.lanrivel.chatinput.R
import com.lanrivel.chatinput.adapter.lzy.ItemFragmentKeyboardFunAdapter
import com.lanrivel.chatinput.bean.SimpleBean
import com.lanrivel.chatinput.databinding.FragmentKeyboardBinding
import com.lanrivel.chatinput.listener.DebounceClickListener
import com.lanrivel.chatinput.ui.activity.KeyboardSetActivity
import com.lanrivel.chatinput.ui.activity.KeyboardTryActivity
import com.lanrivel.chatinput.ui.activity.MainActivity
import com.lanrivel.chatinput.utils.lzy.LZYADSUtils
import com.lanrivel.chatinput.utils.lzy.PermissionUtils
import com.lanrivel.chatinput.viewmodel.CommonViewModel
import com.lanrivel.chatinput.widget.lzy.CircleDrawable
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeyboardFragment : Fragment() {

    /**
     * Nullable because it is set only in onCreateView; every access uses safe calls, so calls made
     * without a view do nothing.
     */
    var binding: FragmentKeyboardBinding? = null
    /**
     * Local copy of the view model's loverPercent, 0 while that value is unset.
     */
    var progress: Int = 0
    lateinit var commonViewModel: CommonViewModel
    lateinit var keyboardFunAdapter: ItemFragmentKeyboardFunAdapter
    lateinit var myContext: Context
    lateinit var myActivity: MainActivity
    lateinit var lzyadsUtils: LZYADSUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_keyboard, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields are set here, which runs before onResume, so onResume can read
        // myContext and myActivity.
        myContext = requireContext()
        myActivity = requireActivity() as MainActivity
        // The feed ad loaded in onMessageSimpleEvent uses this helper.
        lzyadsUtils = LZYADSUtils("KeyboardFragment", myActivity)
    }

    override fun onResume() {
        super.onResume()
        val myPackageName = myContext.packageName
        // The enabled state is checked again on each resume, so the panel updates when the user
        // comes back from the system settings screen.
        if (!isInputMethodEnabled(myContext, myPackageName)) {
            binding?.keyboardScrollPre?.visibility = View.VISIBLE
            binding?.keyboardScrollNormal?.visibility = View.GONE

            binding?.keyboardPermissionButton1?.setBackgroundResource(R.drawable.bg_radius_fill_main_red)
            binding?.keyboardPermissionButton2?.setBackgroundResource(R.drawable.bg_radius_fill_main_gray)

            binding?.keyboardPermissionContainerImg?.setImageResource(R.mipmap.keyboard_permission_1)
            binding?.keyboardPermissionContainerTips?.setText(R.string.fragment_keyboard_permission_tips1)
            // Step one: the debounced button opens the system input method settings; NEW_TASK is
            // added because the start goes through a Context rather than the activity.
            binding?.keyboardPermissionButton1?.setOnClickListener(DebounceClickListener {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                myContext.startActivity(intent)
            })
            // The other step's listener is cleared so only the red, active button responds.
            binding?.keyboardPermissionButton2?.setOnClickListener(null)

        } else if (!XXPermissions.isGranted(myContext, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            binding?.keyboardScrollPre?.visibility = View.VISIBLE
            binding?.keyboardScrollNormal?.visibility = View.GONE

            // Step two: the input method is already enabled but the overlay permission is missing,
            // so the red and gray colours swap.
            binding?.keyboardPermissionButton2?.setBackgroundResource(R.drawable.bg_radius_fill_main_red)
            binding?.keyboardPermissionButton1?.setBackgroundResource(R.drawable.bg_radius_fill_main_gray)

            binding?.keyboardPermissionContainerImg?.setImageResource(R.mipmap.keyboard_permission_2)
            binding?.keyboardPermissionContainerTips?.setText(R.string.fragment_keyboard_permission_tips2)
            binding?.keyboardPermissionButton1?.setOnClickListener(null)
            binding?.keyboardPermissionButton2?.setOnClickListener(DebounceClickListener {
                // Passes the overlay permission, request code 1, a denial message and a block that
                // shows the bubble and switches to the normal panel.
                PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                    myContext,
                    arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW),
                    1,
                    "权限被拒绝"
                ) {
                    // Bubble setup: shown in every state (ShowPattern.ALL_TIME), snapped to the
                    // left or right edge after a drag, and placed at right-centre to start.
                    EasyFloat.with(myActivity)
                        .setLayout(R.layout.floatting_bubble) { view ->
                            val floatImageView = view.findViewById<ImageView>(R.id.floating_bubble_image)
                            floatImageView.setOnClickListener {
                                val imm = myContext.applicationContext.getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                                // Tapping the bubble opens the system picker, so the user can
                                // switch to this keyboard from any app.
                                imm.showInputMethodPicker()
                            }
                            // Decoded at 45 dp square; at density 3 that is 135×135 px, so the
                            // bitmap is not loaded at full size.
                            val src =
                                decodeSampledBitmapFromResource(resources, R.mipmap.icon_app_logo, dpToPx(45), dpToPx(45))
                            val borderColor = resources.getColor(R.color.bubble_gray)
                            floatImageView.setImageDrawable(CircleDrawable(src, 45f, 3f, borderColor, myContext.applicationContext))
                        }
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
                        .registerCallback {
                            // The touch callback is left empty on purpose; only the image's click
                            // listener handles taps.
                            touchEvent { _, _ -> }
                        }
                        .show()
                    binding?.keyboardScrollPre?.visibility = View.GONE
                    binding?.keyboardScrollNormal?.visibility = View.VISIBLE
                    // The normal panel is set up here directly, because the else branch below runs
                    // only on a later resume.
                    initView()
                }
            })

        } else {
            binding?.keyboardScrollPre?.visibility = View.GONE
            binding?.keyboardScrollNormal?.visibility = View.VISIBLE
            initView()
        }
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleBean) {
        // Only events whose simple field is 1 load the feed ad; other values are ignored.
        if (message.simple == 1) {
            Log.e("HomeFragment", "message simple:${message.simple}")
            lzyadsUtils.loadSimpleAd1(binding?.feedContainerFragmentKeyboard)
        }
    }

    fun initView() {

        commonViewModel = APP.commonViewModel
        binding?.commonViewModel = commonViewModel
        // Seeds progress from the current value so the heart view starts correct before the
        // observer fires.
        progress = APP.commonViewModel.loverPercent.value ?: 0
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; each new
        // value updates the label (e.g. "70%") and the heart view.
        commonViewModel.loverPercent.observe(viewLifecycleOwner) {
            progress = it
            binding?.keyboardProgressLove?.text = "$it%"
            binding?.sweetHeartView?.setInitPercent(progress)
        }
        binding?.sweetHeartView?.setOnClickListener {
            myContext.startActivity(Intent(myContext, KeyboardSetActivity::class.java))
        }
        // Applies the seeded percentage right away instead of waiting for the observer.
        binding?.sweetHeartView?.setInitPercent(progress)
        binding?.keyboardButton?.setOnClickListener {
            myContext.startActivity(Intent(myContext, KeyboardTryActivity::class.java))
        }
        initBottomFun()

    }

    fun initBottomFun() {
        keyboardFunAdapter = ItemFragmentKeyboardFunAdapter(myContext)
        // Two columns per row for the function items.
        binding?.keyboardRecyclerView?.layoutManager = GridLayoutManager(context, 2)
        binding?.keyboardRecyclerView?.adapter = keyboardFunAdapter

    }

    /**
     * Reads the secure setting that lists enabled input method IDs joined by ':' and splits it
     * into one entry per ID.
     */
    fun getEnabledInputMethods(context: Context): List<String> {
        val enabledInputMethods = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_INPUT_METHODS
        )
        val enabledIMEList = enabledInputMethods.split(":")
        return enabledIMEList
    }

    fun isInputMethodEnabled(context: Context, myPackageName: String): Boolean {
        val enabledIMEList = getEnabledInputMethods(context)
        // Joins the list back into one string and does a substring test, so any enabled ID
        // containing the package name counts as enabled.
        val enabledIME = enabledIMEList.joinToString(":")
        return enabledIME.contains(myPackageName)
    }

    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // The fraction is dropped: 45 dp at density 2.625 gives 118.125, which becomes 118 px.
        return (dp * density).toInt()
    }

    fun decodeSampledBitmapFromResource(resources: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        // First pass reads only the bounds to pick a sample size
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resId, options)
        // The bounds pass fills outWidth and outHeight, which calculateInSampleSize turns into a
        // reduction factor.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // The second pass decodes pixels at the chosen sample size.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(resources, resId, options)
    }

    /**
     * Returns 1 when the source already fits. Otherwise it rounds each dimension's ratio and keeps
     * the smaller one, so the result stays near or above the requested size. Example: a 512×400
     * source with a 135×135 request gives widthRatio round(3.79)=4 and heightRatio round(2.96)=3,
     * so it returns 3.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        var inSampleSize = 1
        if (outHeight > reqHeight || outWidth > reqWidth) {
            val heightRatio = Math.round(outHeight.toFloat() / reqHeight)
            val widthRatio = Math.round(outWidth.toFloat() / reqWidth)
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

}
