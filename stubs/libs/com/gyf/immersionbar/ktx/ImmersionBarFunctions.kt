// Stand-in: the function forms of ImmersionBar's bar heights, which the served immersionbar-ktx
// (3.2.2) offers only as extension properties. Each hands on to ImmersionBar.
@file:JvmName("ImmersionBarFunctions")

package com.gyf.immersionbar.ktx

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)

fun getNavigationBarHeight(context: Context): Int = ImmersionBar.getNavigationBarHeight(context)

@JvmName("statusBarHeightOfActivity")
fun Activity.getStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)

@JvmName("statusBarHeightOfFragment")
fun Fragment.getStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)
