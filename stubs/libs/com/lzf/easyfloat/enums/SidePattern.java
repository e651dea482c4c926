// Stand-in for EasyFloat (not served here): which screen side the floating window snaps to.
package com.lzf.easyfloat.enums;

public enum SidePattern { RESULT_HORIZONTAL, RESULT_SIDE }
