/*
 * A vertical LinearLayout that instead places its children left to right and starts a new row when
 * the next child would cross the right padding edge. Children come from one of two adapters:
 * updateViews and updateViews2 remove all children, then call getView with no convertView for each
 * position. gapItemRow is added after each child within a row, and gapItemCol is added between
 * rows. onMeasure and onLayout repeat the same wrapping walk, so a change to one must be mirrored
 * in the other to keep the measured height in step with where children are placed.
 */
package com.lanrivel.chatinput.widget.lzy.flow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanrivel.chatinput.R
import kotlin.jvm.JvmOverloads

/**
 * des: 流式布局控件
 *
 */
class LZYFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Horizontal gap in pixels after each child in a row, read from gap_item_row.
     */
    @JvmField
    var gapItemRow: Int = 0

    /**
     * Vertical gap in pixels between rows, read from gap_item_col.
     */
    @JvmField
    var gapItemCol: Int = 0

    /**
     * Background resource id for items; 0 means none.
     */
    @JvmField
    var itemBackground: Int = 0

    /**
     * Only one adapter's views are shown at a time, because each update call first removes every
     * child.
     */
    private var adapter: ItemAdapter? = null

    private var adapter2: ItemAdapter2? = null

    init {
        // 设置默认方向为垂直
        orientation = VERTICAL

        // 获取自定义属性值
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LZYFlowLayout, defStyleAttr, 0)
        itemBackground = typedArray.getResourceId(R.styleable.LZYFlowLayout_item_background, 0)
        gapItemRow = typedArray.getDimensionPixelSize(R.styleable.LZYFlowLayout_gap_item_row, 0)
        gapItemCol = typedArray.getDimensionPixelSize(R.styleable.LZYFlowLayout_gap_item_col, 0)
        typedArray.recycle()
    }


    /**
     * Overwrites any itemBackground the caller set on the adapter with this layout's value, then
     * rebuilds the children.
     */
    fun setAdapter(adapter: ItemAdapter) {
        this.adapter = adapter
        // 传入背景
        this.adapter!!.itemBackground = itemBackground
        updateViews()
    }


    fun setAdapter2(adapter2: ItemAdapter2) {
        this.adapter2 = adapter2
        // 传入背景
        this.adapter2!!.itemBackground = itemBackground
        updateViews2()
    }

    fun updateViews() {
        removeAllViews()
        if (adapter == null) return

        for (i in 0 until adapter!!.count) {
            val view = adapter!!.getView(i, null, this)
            // The adapter's plain ViewGroup params are replaced with LinearLayout params, which
            // are MarginLayoutParams, as the cast in onMeasure and onLayout requires.
            view.layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            // The background is applied again here, after the adapter's getView, with the same
            // value.
            if (itemBackground != 0) view.setBackgroundResource(itemBackground)
            addView(view)
        }
    }

    fun updateViews2() {
        removeAllViews()
        if (adapter2 == null) return

        for (i in 0 until adapter2!!.count) {
            val view = adapter2!!.getView(i, null, this)
            // addView converts the adapter's plain ViewGroup.LayoutParams into LinearLayout
            // params, so the MarginLayoutParams cast still holds for these rows.
            addView(view)
        }
    }

    /**
     * The width is always the spec's size, whatever its mode, and the height is the sum of the row
     * heights, the row gaps and the vertical padding. Example with width 300, no padding, gap 10
     * and children 100 wide: after the first child currentWidth is 110, after the second it is
     * 220, and the third needs 320, which is more than 300, so it wraps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var currentWidth = paddingLeft
        var currentHeight = paddingTop + paddingBottom
        var maxChildHeight = 0

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)

            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val layoutParams = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight =
                child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin

            // 判断是否需要换行
            if (currentWidth + childWidth > widthSize - paddingRight) {
                // 如果宽度超过父容器宽度，则换行
                currentHeight += maxChildHeight + gapItemCol
                // The new row starts with the wrapping child already counted, plus its trailing
                // gap.
                currentWidth = paddingLeft + childWidth + gapItemRow
                maxChildHeight = childHeight
            } else {
                // 同一行
                currentWidth += childWidth + gapItemRow
                // The tallest child sets the row's height, and the last row's height is added
                // after the loop.
                maxChildHeight = maxChildHeight.coerceAtLeast(childHeight)
            }
        }

        // 最终的View的宽度和高度
        setMeasuredDimension(widthSize, currentHeight + maxChildHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentWidth = paddingLeft
        var currentHeight = paddingTop
        // 每行最大高度
        var maxChildHeight = 0

        // The right edge comes from the width set in onMeasure, so wrapping here matches the
        // measure pass.
        val parentRight = measuredWidth - paddingRight

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)

            val layoutParams = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight =
                child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin

            // 判断是否需要换行
            if (currentWidth + childWidth > parentRight) {
                // 如果宽度超过父容器宽度，则换行
                currentHeight += maxChildHeight + gapItemCol
                // On a wrap, the child is placed at the left padding, and its width is added after
                // placement below.
                currentWidth = paddingLeft
                maxChildHeight = childHeight
            } else {
                // 同一行
                maxChildHeight = maxChildHeight.coerceAtLeast(childHeight)
            }

            // 布局子视图
            val childLeft = currentWidth + layoutParams.leftMargin
            // Margins offset the child inside its slot, while the slot width that advances
            // currentWidth includes both margins.
            val childTop = currentHeight + layoutParams.topMargin
            val childRight = childLeft + child.measuredWidth
            val childBottom = childTop + child.measuredHeight

            child.layout(childLeft, childTop, childRight, childBottom)

            // 下一个子View的起始宽度
            currentWidth += childWidth + gapItemRow
        }
    }

}
