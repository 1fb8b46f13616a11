/*
 * Wraps the shipping-address API calls for the UI. It loads the address list into
 * addressDataState, caches the region list in initAddressListResponse, and saves, re-defaults or
 * deletes an address. Every call goes through the base request helper. List and region results
 * reach observers through LiveData. Save, default and delete report success through a callback
 * from the caller and show errors as toasts. Loading the list also hands the entry flagged as
 * default to the app-wide view model.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.reqest

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.InitAddressListResponse
import com.cyrovo.xingyungou.mall.app.ext.checkPhoneNum
import com.cyrovo.xingyungou.mall.app.ext.toReqestBoby
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestAddressViewModel : BaseViewModel() {
    /**
     * Reset to 1 on refresh and increased after each successful load; the list request passes no
     * page number to the API.
     */
    var pageNo = 1
    var addressDataState: MutableLiveData<ListDataUiState<AddressResponse>> = MutableLiveData()

    var initAddressListResponse = MutableLiveData<ResultState<InitAddressListResponse>>()

    /**
     * 请求收货地址列表
     * @param isRefresh 是否刷新
     */
    fun getAddressData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // hasMore is always false, so the list UI treats one response as the whole list;
        // isFirstEmpty is true only when a refresh returns nothing.
        request({ apiService.getShippingAddressList() }, {
            //成功
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = false,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            // find picks the first address with defaultBoolean set, or passes null when no entry
            // is flagged.
            appViewModel.setDefaultAddress(it.find { address ->
                address.defaultBoolean
            })
            addressDataState.value = listDataUiState
        }, {
            //失败
            addressDataState.value = ListDataUiState<AddressResponse>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * Sends every stored field of the existing address, plus its id, to the same save endpoint as
     * saveShippingAddress; only isDefault changes, true becoming 1 and false 0.
     */
    fun setDefaultAddress(
        addressResponse: AddressResponse,
        isChecked: Boolean,
        onSetSuccess: () -> Unit
    ) {
        request({
            val params = mutableMapOf<String, Any?>()
            params["consignee"] = addressResponse.consignee
            params["recivingPhone"] = addressResponse.recivingPhone
            params["province"] = addressResponse.province
            params["city"] = addressResponse.city
            params["region"] = addressResponse.region
            params["address"] = addressResponse.address
            params["isDefault"] = if (isChecked) 1 else 0

            params["id"] = addressResponse.id

            params["provinceCode"] = addressResponse.provinceCode
            params["cityCode"] = addressResponse.cityCode
            params["regionCode"] = addressResponse.regionCode

            apiService.saveShippingAddress(params.toReqestBoby())
        }, {
            onSetSuccess.invoke()
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    fun deleteAddress(addressResponse: AddressResponse, onDeleteSuccess: () -> Unit) {
        request({
            val params = mutableMapOf<String, Any>()
            // ids is sent as a one-element list holding this address's id.
            params["ids"] = mutableListOf(addressResponse.id)
            apiService.deleteAddress(params.toReqestBoby())
        }, {
            ToastUtils.showShort("删除成功")
            onDeleteSuccess.invoke()
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    fun getInitAddressList() {
        // Once the region list is loaded, the same value is set again so LiveData notifies
        // observers without a new request.
        if (initAddressListResponse.value != null) {
            initAddressListResponse.value = initAddressListResponse.value
            return
        }
        request({ apiService.getInitAddressList() }, initAddressListResponse, true)
    }

    fun saveShippingAddress(
        consignee: String,
        mobile: String,
        province: String,
        city: String,
        region: String,
        address: String,
        isDefault: Int,
        id: String?,
        provinceCode: String?,
        cityCode: String?,
        regionCode: String?,
        onSaveSuccess: () -> Unit
    ) {
        // Checks run in this order and stop at the first failure with its own toast. The format
        // check comes last, so an empty mobile shows the fill-in message rather than the format
        // one. city and region are not checked.
        if (consignee.isEmpty()) {
            ToastUtils.showShort("请填写收货人")
            return
        }
        if (mobile.isEmpty()) {
            ToastUtils.showShort("请填写手机号")
            return
        }
        if (province.isEmpty()) {
            ToastUtils.showShort("请选择所在地")
            return
        }
        if (address.isEmpty()) {
            ToastUtils.showShort("请填写详细地址")
            return
        }
        if (!mobile.checkPhoneNum()) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }

        request({
            val params = mutableMapOf<String, Any>()
            params["consignee"] = consignee
            params["recivingPhone"] = mobile
            params["province"] = province
            params["city"] = city
            params["region"] = region
            params["address"] = address
            params["isDefault"] = isDefault

            // Null region codes are sent as empty strings, so the keys are always present.
            params["provinceCode"] = provinceCode ?: ""
            params["cityCode"] = cityCode ?: ""
            params["regionCode"] = regionCode ?: ""

            // id is added only when given, so a null id sends no id key at all.
            if (id != null) {
                params["id"] = id
            }

            apiService.saveShippingAddress(params.toReqestBoby())
        }, {
            onSaveSuccess.invoke()
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }
}
