package com.lanrivel.chatinput.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the layout-id based activities (BaseActivity).
 */
abstract class RootActivity : AppCompatActivity()
