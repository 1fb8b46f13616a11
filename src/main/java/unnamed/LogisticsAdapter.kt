/*
 * Renders a logistics timeline in which each row is a group of traces. The first trace in a group
 * fills the row's own fields, and the rest of the group goes into a nested list that cannot
 * scroll. Row colours, the marker image and the connecting line depend on the row's position in
 * data. Station text is scanned for runs of five or more digits, and each run becomes a clickable
 * span that hands the digits to the callback stored in setOnClickPhone.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.TracesItem
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import java.util.regex.Pattern

class LogisticsAdapter(data: ArrayList<ArrayList<TracesItem>>) :
    BaseQuickAdapter<ArrayList<TracesItem>, BaseViewHolder>(R.layout.layout_logistics_item, data) {
    /**
     * Holds only the nested adapter from the most recent bind, because each row's RecyclerView
     * keeps its own adapter.
     */
    private var mAdapter: LogisticsItemAdapter? = null

    /**
     * Starts as a no-op, so a click on a digit span does nothing until a callback is registered.
     */
    private var setOnClickPhone: (String) -> Unit = {}
    override fun convert(holder: BaseViewHolder, item: ArrayList<TracesItem>) {
        // An empty group leaves every text field empty instead of failing.
        val bean = item.firstOrNull()
        val tvActionText = holder.getView<TextView>(R.id.tv_action_text)
        val tvAcceptTime = holder.getView<TextView>(R.id.tv_accept_time)
        val tvPoint = holder.getView<ImageView>(R.id.tv_point)
        val tvAcceptStation = holder.getView<TextView>(R.id.tv_accept_station)
        val llLine = holder.getView<LinearLayout>(R.id.ll_line)

        tvActionText.text = bean?.actionText
        tvAcceptTime.text = bean?.acceptTime
        showRequestRecord(bean?.acceptStation ?: "","(\\d{5,})",tvAcceptStation)

        // Only the first group gets orange text and the log_point marker, and every other row is
        // grey. Both branches set all four values, so a recycled holder never keeps the previous
        // row's style.
        if (getItemPosition(item) == 0) {
            tvActionText.setTextColor(context.getCompatColor(R.color.color_gradient_orange))
            tvAcceptTime.setTextColor(context.getCompatColor(R.color.color_gradient_orange))
            tvPoint.setImageResource(R.drawable.log_point)
            tvAcceptStation.setTextColor(context.getCompatColor(R.color.color_text_666666))
        } else {
            tvActionText.setTextColor(context.getCompatColor(R.color.color_text_9A9A9A))
            tvAcceptTime.setTextColor(context.getCompatColor(R.color.color_text_9A9A9A))
            tvPoint.setImageResource(R.drawable.log_point_1)
            tvAcceptStation.setTextColor(context.getCompatColor(R.color.color_text_9A9A9A))
        }
        // Hides the connector below the last row only. With 3 groups, position 2 hides it and
        // positions 0 and 1 show it.
        if (getItemPosition(item) == data.size-1){
            llLine.visibility =View.GONE
        }else{
            llLine.visibility =View.VISIBLE

        }
        // A group of 3 traces puts traces 1 and 2 into the nested list. subList is a view backed
        // by item. A group of one empties the nested list a reused holder may still show.
        if (item.size > 1) {
            val rvRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            mAdapter = LogisticsItemAdapter(item.subList(1, item.size))
            //内部列表不可滚动
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rvRecyclerView.init(
                layoutManager,
                mAdapter!!
            )
        } else {
            holder.getView<RecyclerView>(R.id.recycler_view).adapter = null
        }
    }

    /**
     * 获取字符串中的数字
     */
    private fun getNumbers(content: String):  List<String>{
        val list = mutableListOf<String>()
        val pattern = "/^\\d{5,}$/"
        val compile = Pattern.compile(pattern)
        val matcher = compile.matcher(content)
        while (matcher.find()) {
            list.add(matcher.group(1).toString())
        }
        return list
    }

    /**
     * 设置带有电话号码的文字
     */
    private fun showRequestRecord(desc: String?,pattern: String, mContactNone: TextView?) {
        // Group 1 is the whole digit run. For "Call 13800001111 now", one span covers characters 5
        // to 16, and 13800001111 is passed on a click.
        val pattern2 = Pattern.compile(pattern)
        val matcherContactNone = pattern2.matcher(desc)
        val ssbContactNone = SpannableString(desc)
        while (matcherContactNone.find()) {
            val phone = matcherContactNone.group(1).toString()
            ssbContactNone.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false      //是否加下划线
                    ds.color =
                        ContextCompat.getColor(context, R.color.color_gradient_orange)    //文字颜色
                    ds.isFakeBoldText = true            //是否加粗
                }

                override fun onClick(widget: View) {
                    setOnClickPhone(phone)
                }
            }, matcherContactNone.start(), matcherContactNone.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Setting the text on every bind drops spans left over from the holder's earlier content.
        // An empty station gives plain empty text.
        mContactNone!!.text = ssbContactNone
        //点击ClickableSpan 时不显示高亮背景
        mContactNone.movementMethod = LinkMovementMethod.getInstance()
        mContactNone.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Replaces the stored callback. Spans read the property when clicked, so rows that are already
     * bound use the new callback too.
     */
    fun setOnClickPhone(setOnClickPhone: (String) -> Unit) {
        this.setOnClickPhone = setOnClickPhone
    }
}
