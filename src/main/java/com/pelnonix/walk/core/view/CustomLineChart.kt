/*
 * Wraps a line chart in a FrameLayout that draws a filled, non-interactive curve over a fixed x
 * range of 0 to 7. The constructor reads the line colour and fill drawable from XML attributes,
 * then builds the chart once with no values. loadValuesForChart turns a list into indexed entries
 * and rebuilds the whole chart through initChart, which reads page and isShowToday again and
 * creates a new data set.
 */
package com.pelnonix.walk.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.components.XAxis
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getColorRes
import com.pelnonix.walk.core.extension.getDrawableRes
import com.pelnonix.walk.core.view.chart.DateXAxisFormatter
import com.pelnonix.walk.databinding.ViewLineChartBinding
import android.widget.FrameLayout

class CustomLineChart @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    companion object {
        const val TAG = "CustomLineChart"
    }

    private val binding by lazy {
        ViewLineChartBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Declared before init, so it is already an empty list when the constructor's initChart builds
     * the first data set.
     */
    private var loadValues: ArrayList<Entry> = arrayListOf()

    /**
     * Used by the axis formatter and, when 1, puts the today icon on the last point; setting it
     * alone does not redraw, and the next loadValuesForChart applies it.
     */
    var page = 1

    var isShowToday = true

    /**
     * 0 means the attribute was not set, and the data set keeps its default colour.
     */
    private var innerLineColor = 0
    private var innerLineFadeDrawable = 0

    init {
        val array = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomLineChart, 0, 0
        )
        // 样式属性下标：1 为线条颜色，2 为填充渐变资源
        innerLineColor = array.getColor(1, 0)
        innerLineFadeDrawable = array.getResourceId(
            2, R.drawable.shape_gradient_fade_chart
        )
        array.recycle()
        initChart()
    }

    private fun initChart() {
        binding.chart.apply {
            // Fixed offsets replace the chart's own offset calculation; the right and bottom 50
            // leave room for the last label and the bottom x-axis labels.
            setViewPortOffsets(0f, 0f, 50f, 50f)
            description.isEnabled = false //表格右下角的描述
            setTouchEnabled(false) //是否处理触屏事件
            setDragEnabled(false) // 是否可以拖动
            setScaleEnabled(false) //是否可以缩放
            setPinchZoom(false) //X轴和Y轴是否同时缩放
            setDrawGridBackground(false) //是否绘制网格背景
            xAxis.setAvoidFirstLastClipping(true) //设置x最后值是否在屏幕内
            // Room for eight indexed points; an entry with a larger index lies past the right
            // edge.
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = 7f
            axisLeft.isEnabled = false //是否绘制左侧 Y 轴
            axisRight.isEnabled = false //是否绘制右侧 Y 轴
            legend.isEnabled = false //是否绘制图例
            xAxis.textSize = 10f
            xAxis.textColor = context.getColorRes(R.color.colorBlackM)
            xAxis.setDrawGridLines(false) //是否绘制网格线
            xAxis.setDrawAxisLine(false)    //是否绘制轴线
            xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴显示的位置
            xAxis.valueFormatter = DateXAxisFormatter(page, isShowToday)
        }
        initDataSet()
        binding.chart.invalidate()
    }

    private fun initDataSet() {
        val dataSet = LineDataSet(loadValues, "DataSet")
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线模式
        dataSet.cubicIntensity = 0f //曲线平滑度
        dataSet.setDrawFilled(true) //是否填充颜色(在曲线和底部X轴之间)
        dataSet.setDrawCircles(false) //是否绘制圆点
        if (innerLineColor != 0)
            dataSet.color = innerLineColor  //线条颜色
        dataSet.lineWidth = 2f  //线宽
        dataSet.circleRadius = 4f //小圆点的半径
        dataSet.fillAlpha = 65 //填充透明度
        if (innerLineFadeDrawable != 0)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, innerLineFadeDrawable)
        // Fills from the curve down to the left axis minimum, which still sets the bottom even
        // though that axis is hidden.
        dataSet.fillFormatter =
            IFillFormatter { _, _ ->
                binding.chart.axisLeft.axisMinimum
            }
        val lineData = LineData(dataSet)
        lineData.setDrawValues(false) //是否在节点旁绘制数据值
        binding.chart.data = lineData
    }

    /**
     * Null and empty both give one point at (0, 0), so the chart always has data; otherwise each
     * index becomes x, e.g. [120, 300, 80] on page 1 gives (0,120), (1,300) and (2,80) with the
     * icon.
     */
    fun loadValuesForChart(loadValues: List<Float>? = ArrayList()) {
        if (loadValues.isNullOrEmpty()) {
            this.loadValues = arrayListOf(Entry(0f, 0f))
        } else {
            this.loadValues = loadValues.mapIndexed { index, fl ->
                if (page == 1) {
                    //第一页时，最后一个点添加自定义图标
                    if (index == loadValues.size - 1) {
                        Entry(
                            index.toFloat(),
                            fl,
                            context.getDrawableRes(R.mipmap.ic_today_step_mark)
                        )
                    } else {
                        Entry(index.toFloat(), fl)
                    }
                } else {
                    Entry(index.toFloat(), fl)
                }
            } as ArrayList<Entry>
        }
        initChart()
    }
}
