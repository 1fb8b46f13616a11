/*
 * Lists the user's saved addresses with pull-to-refresh and a loading, empty and error state page,
 * and can also act as a picker that returns one address to its caller. initView reads the launch
 * mode from the intent, sets up the state page, wires the adapter's item callbacks to
 * RequestAddressViewModel calls, then starts the first fetch. createObserver applies each
 * addressDataState result to the adapter data and the state page. Adding and editing go through
 * AddressNewEditActivity, launched for a result, and a RESULT_OK reply reloads the list. The
 * observer uses addressAdapter and loadsir, which only initView assigns.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showError
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.AddressAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAddressViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.AddressActivityType
import com.cyrovo.xingyungou.mall.app.viewmodel.state.AddressViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.databinding.ActivityAddressBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.util.logd

class AddressActivity : BaseActivity<AddressViewModel, ActivityAddressBinding>() {

    companion object {

        fun jumpAddressActivity(packageContext: Context): Intent =
            Intent(packageContext, AddressActivity::class.java)

        /**
         * Picker mode: the "activity_type" key must match the one read in initView, or the screen
         * opens in whatever mode AddressViewModel defaults to.
         */
        fun jumpSelectAddressActivity(packageContext: Context): Intent =
            Intent(packageContext, AddressActivity::class.java).apply {
                putExtra("activity_type", AddressActivityType.SELECT)
            }
    }

    /**
     * Add and edit both launch with this one code, so onActivityResult cannot tell them apart and
     * reloads the list for either.
     */
    val requestCodeOfToAddressNewEditActivity = 10001

    lateinit var addressAdapter: AddressAdapter
    private lateinit var loadsir: LoadService<Any>

    private val requestAddressViewModel: RequestAddressViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        intent?.let {
            // The extra is cast straight to AddressActivityType; when it is absent,
            // mViewModel.type keeps its default value.
            val type = it.getSerializableExtra("activity_type")
            type?.let {
                mViewModel.type = (type as AddressActivityType)
            }
        }

        //状态页配置
        mViewBind.includeToolbar.toolbar.init(this, "地址管理")
        // Retry on the error page shows loading again and repeats the refresh fetch.
        loadsir = loadServiceInit(mViewBind.swipeRefresh) {
            //点击重试时触发的操作
            showLoading(loadsir)
            requestAddressViewModel.getAddressData(true)
        }

        // Adapts the shared custom state page to this screen: it sets the empty-address title and
        // image and hides the gift view.
        loadsir.setCallBack(CustomCallback::class.java) { context: Context?, view: View ->
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            val tvTilesTitle = view.findViewById<TextView>(R.id.tv_tips_title)
            val ivGitf = view.findViewById<TextView>(R.id.iv_gift)
            tvTilesTitle.setText("暂无地址")
            ivEmpty.setBackgroundResource(R.drawable.empty_address) //设置自己想要显示图片
            ivGitf.visibility = View.GONE
        }

        //初始化下拉刷新
        mViewBind.swipeRefresh.init {
            //刷新事件
            requestAddressViewModel.getAddressData(true)
        }

        addressAdapter = AddressAdapter(this, mutableListOf()).also {
            mViewBind.listView.adapter = it
            // Reads the item from adapter data by position rather than using the passed item; on
            // success it reloads the whole list and scrolls back to the top.
            it.setDefaultClick { addressResponse, itemPosition, isChecked ->
                ("点击设置默认地址" + itemPosition).logd()
                requestAddressViewModel.setDefaultAddress(
                    addressAdapter.data[itemPosition],
                    isChecked
                ) {
                    requestAddressViewModel.getAddressData(true)
                    mViewBind.listView.smoothScrollToPosition(0)
                }
            }
            it.setEditClick { addressResponse, itemPosition ->
                ("点击编辑" + itemPosition).logd()
                toModifyAddress(addressResponse)
            }
            it.setDeleteClick { addressResponse, itemPosition ->
                ("点击删除" + itemPosition).logd()
                // The default check must run before removeAt, since afterwards that position holds
                // another item or is out of range. Deleting the default address clears the
                // app-wide default.
                requestAddressViewModel.deleteAddress(addressAdapter.data[itemPosition]) {
                    if (addressAdapter.data[itemPosition].defaultBoolean) appViewModel.setDefaultAddress(
                        null
                    )
                    addressAdapter.data.removeAt(itemPosition)
                    addressAdapter.notifyDataSetChanged()
                    // Refetches once the last item is gone, so that the observer can take the
                    // isFirstEmpty branch and show the empty page.
                    if (addressAdapter.data.isEmpty()){
                        requestAddressViewModel.getAddressData(true)
                    }
                }
            }
            // Taps do nothing outside SELECT mode. In SELECT mode the tapped address is returned
            // under "selected_address" with RESULT_OK, and the screen closes.
            it.setOnClickItem { addressResponse, i ->
                if (mViewModel.type == AddressActivityType.SELECT) {
                    Intent().apply {
                        putExtra("selected_address", addressResponse)
                        setResult(RESULT_OK, this)
                        finish()
                    }
                }
            }
        }
        mViewBind.listView.dividerHeight = ConvertUtils.dp2px(0F)
        mViewBind.addressAddNew.setOnClickListener { toAddNewAddress() }
        lazyLoadData()
    }

    /**
     * Shows the loading page first, so the observer's showSuccess, callback or error call replaces
     * it.
     */
    fun lazyLoadData() {
        showLoading(loadsir)
        requestAddressViewModel.getAddressData(true)
    }

    override fun createObserver() {
        requestAddressViewModel.addressDataState.observe(this) {
            //关闭刷新动画
            mViewBind.swipeRefresh.isRefreshing = false
            // Three success cases: isFirstEmpty replaces the data and shows the empty page,
            // isRefresh replaces the data, and any other result appends the data as a further
            // page. For example, a refresh after the last delete returns isFirstEmpty, which
            // clears the list and shows "暂无地址".
            if (it.isSuccess) {
                //请求成功
                if (it.isFirstEmpty) {
                    addressAdapter.data.clear()
                    addressAdapter.data.addAll(it.listData)
                    addressAdapter.notifyDataSetChanged()
                    loadsir.showCallback(CustomCallback::class.java)
                } else {
                    if (it.isRefresh) {
                        addressAdapter.data.clear()
                        addressAdapter.data.addAll(it.listData)
                        addressAdapter.notifyDataSetChanged()
                        loadsir.showSuccess()
                    } else {
                        addressAdapter.data.addAll(it.listData)
                        addressAdapter.notifyDataSetChanged()
                        loadsir.showSuccess()
                    }
                }
            } else {
                //请求失败
                if (it.isRefresh) {
                    showError(loadsir, it.errMessage)
                } else {
                    ToastUtils.showShort(it.errMessage)
                }
            }
        }
    }

    private fun refreshLoadData() {
        requestAddressViewModel.getAddressData(true)
    }

    private fun toModifyAddress(addressResponse: AddressResponse) {
        startActivityForResult(
            AddressNewEditActivity.jumpEditNewAddressActivity(
                this,
                addressResponse
            ), requestCodeOfToAddressNewEditActivity
        )
    }

    private fun toAddNewAddress() {
        startActivityForResult(
            AddressNewEditActivity.jumpAddNewAddressActivity(
                this
            ), requestCodeOfToAddressNewEditActivity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling or backing out of the add or edit screen returns no RESULT_OK, so the list is
        // left unchanged.
        if (requestCode == requestCodeOfToAddressNewEditActivity && resultCode == RESULT_OK) {
            refreshLoadData()
        }
    }
}
