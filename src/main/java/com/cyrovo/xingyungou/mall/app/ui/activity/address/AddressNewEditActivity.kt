/*
 * Lets the user create a shipping address or edit an existing one; the "is_edit" and
 * "address_response" extras set by the companion's intent builders decide which. initView reads
 * the extras and fills the form and the six selected* fields from a passed address. It also wires
 * text watchers that strip spaces and recolour the save button. Tapping the region field asks the
 * request view model for the region tree, and the observer in createObserver turns that tree into
 * a three-level picker whose choice overwrites the selected* fields. Saving sends the form text,
 * those fields and the edited id to saveShippingAddress, whose callback sets RESULT_OK and
 * finishes.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.InitAddressListResponse
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAddressViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.AddressNewEditVIewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityAddressNewEditBinding
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.logd

/**
 *  @Description 新增和编辑地址
 */
class AddressNewEditActivity :
    BaseActivity<AddressNewEditVIewModel, ActivityAddressNewEditBinding>() {
    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException.
     */
    private var isEdit: Boolean by Delegates.notNull() //是否是修改
    /**
     * Stays null in add mode, so the id passed to saveShippingAddress is then null.
     */
    private var addressResponse: AddressResponse? = null //编辑的地址数据
    private val requestAddressNewEditViewModel: RequestAddressViewModel by viewModels()//新增地址和编辑地址请求
    /**
     * These six fields are sent on save exactly as held; they start empty and change only through
     * the edit prefill or a picker selection, so an add without picking sends empty names and
     * codes.
     */
    private var selectedProvince: String = ""
    private var selectedCity: String = ""
    private var selectedDistrict: String = ""
    private var selectedProvinceCode: String = ""
    private var selectedCityCode: String = ""
    private var selectedDistrictCode: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra or a null intent both fall back to false, meaning add mode.
        isEdit = intent?.getBooleanExtra("is_edit", false) ?: false
        if (isEdit) {
            // Read only in edit mode; if the extra is absent this stays null and the form is not
            // prefilled.
            addressResponse = intent?.getParcelableExtra("address_response")
        }
        "是否是编辑${isEdit} 编辑地址数据:${addressResponse}".logd()
        mViewBind.includeToolbar.apply {
            this.toolbar.init(
                this@AddressNewEditActivity,
                if (isEdit) "修改地址" else "新增地址"
            )
        }

        // All values are read at click time, so the latest edits and the latest picker choice are
        // what get saved; the checkbox becomes 1 or 0.
        mViewBind.addressNewSave.setOnClickListener {
            val addressName = mViewBind.addressNewInputName.text.toString()
            val addressPhone = mViewBind.addressNewInputPhone.text.toString()
            val addressProvince = selectedProvince
            val addressCity = selectedCity
            val addressDistrict = selectedDistrict
            val address = mViewBind.addressNewInputAddressDetail.text.toString()
            val defaultBoo = if (mViewBind.addressNewIsDefault.isChecked) 1 else 0
            // The trailing lambda is the callback saveShippingAddress invokes; it shows a toast,
            // returns RESULT_OK to the caller and closes the screen.
            requestAddressNewEditViewModel.saveShippingAddress(
                addressName,
                addressPhone,
                addressProvince,
                addressCity,
                addressDistrict,
                address,
                defaultBoo,
                addressResponse?.id,
                selectedProvinceCode,
                selectedCityCode,
                selectedDistrictCode
            ) {
                ToastUtils.showShort("保存成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        // Prefill runs before the text watchers below are attached, so these setText calls do not
        // trigger saveAddressShow.
        if (addressResponse != null) {
            mViewBind.addressNewInputName.setText(addressResponse!!.consignee)
            mViewBind.addressNewInputPhone.setText(addressResponse!!.recivingPhone)
            // Names are joined with no separator and a null part counts as empty, e.g. province
            // "A", city null, region "C" displays "AC".
            mViewBind.addressNewInputAddress.setText(
                StringBuilder().append(addressResponse!!.province ?: "")
                    .append(addressResponse!!.city ?: "").append(addressResponse!!.region ?: "")
                    .toString()
            )
            mViewBind.addressNewInputAddressDetail.setText(addressResponse!!.address)
            // Copying the stored names and codes lets an edit be saved unchanged without reopening
            // the picker.
            selectedProvince = addressResponse!!.province ?: ""
            selectedCity = addressResponse!!.city ?: ""
            selectedDistrict = addressResponse!!.region ?: ""
            selectedProvinceCode = addressResponse!!.provinceCode ?: ""
            selectedCityCode = addressResponse!!.cityCode ?: ""
            selectedDistrictCode = addressResponse!!.regionCode ?: ""
            mViewBind.addressNewIsDefault.isChecked = addressResponse!!.defaultBoolean
        }

        // With no focus or cursor the field cannot be typed into and acts as a button; its text
        // changes only via prefill or the picker.
        mViewBind.addressNewInputAddress.apply {
            isCursorVisible = false
            isFocusable = false
            setTextIsSelectable(false)
            setOnClickListener {
                onTapSelectAddress()
            }
        }

        mViewBind.addressNewInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are removed by splitting on " " and joining the pieces, e.g. "Li Ming"
                // becomes "LiMing". The setText below fires this watcher again, but the new text
                // has no spaces, so that nested call does nothing.
                if (s.toString().contains(" ")) {
                    val strarray = s?.toString()?.split(" ");
                    val sb = StringBuffer();
                    for (i in strarray!!.indices) {
                        sb.append(strarray[i]);
                    }
                    mViewBind.addressNewInputName.setText(sb.toString())
                    // Puts the cursor back where the change began.
                    mViewBind.addressNewInputName.setSelection(start);

                }
            }

            override fun afterTextChanged(s: Editable?) {
                saveAddressShow()
            }

        })

        // Same space stripping as the name field, applied to the phone number.
        mViewBind.addressNewInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")) {
                    val strarray = s?.toString()?.split(" ");
                    val sb = StringBuffer();
                    for (i in strarray!!.indices) {
                        sb.append(strarray[i]);
                    }
                    mViewBind.addressNewInputPhone.setText(sb.toString())
                    mViewBind.addressNewInputPhone.setSelection(start);

                }
            }

            override fun afterTextChanged(s: Editable?) {
                saveAddressShow()
            }

        })

        // Lets a picker selection, which sets this field's text, recolour the save button.
        mViewBind.addressNewInputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                saveAddressShow()
            }

        })

        mViewBind.addressNewInputAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                saveAddressShow()
            }

        })
        // Needed because the prefill above happened before any watcher existed, so the button
        // would otherwise keep its default look in edit mode.
        saveAddressShow()
    }

    /**
     * 点击选择地址
     */
    private fun onTapSelectAddress() {
        // Each tap fetches the region list again; the picker appears only when the observer below
        // receives a successful result.
        hideSoftKeyboard(this)
        requestAddressNewEditViewModel.getInitAddressList()
    }

    /**
     * 是否可以保存
     */
    private fun isCanSaveAddress(): Boolean {
        // Only phone, name and detail address must be non-empty; the region text is not part of
        // this check.
        if (mViewBind.addressNewInputPhone.text.isNotEmpty() &&
            mViewBind.addressNewInputName.text.isNotEmpty() &&
            mViewBind.addressNewInputAddressDetail.text.isNotEmpty()
        ) {
            return true
        } else {
            return false
        }
    }

    /**
     * 保存地址的背景是否置灰
     */
    private fun saveAddressShow() {
        // Only the background drawable changes here; the click listener itself is left attached.
        if (isCanSaveAddress()) {
            mViewBind.addressNewSave.background = getDrawable(R.drawable.button_shap)
        } else {
            mViewBind.addressNewSave.background = getDrawable(R.drawable.button_shape_disable_grey)
        }
    }

    /**
     * 选择地址
     */
    private fun selectAddress(initAddressListResponse: InitAddressListResponse) {
        // A new picker and tree are built for every successful fetch; a null list at any level is
        // skipped, leaving an empty child list.
        val cityPicker = JDCityPicker()
        val provinceList = ArrayList<ProvinceBean>()
        initAddressListResponse.list?.forEach { addressList ->
            val proBean = ProvinceBean()
            // Region codes become the bean ids, which onSelected later copies into the
            // selected*Code fields.
            proBean.setId(addressList.code)
            proBean.setName(addressList.name)//省名称
            proBean.setCityList(ArrayList())
            addressList.childList?.forEach { addressChildList ->
                val cityBean = CityBean()
                cityBean.setId(addressChildList.code)
                cityBean.setName(addressChildList.name)//城市名称
                cityBean.setCityList(ArrayList())
                addressChildList.childList?.forEach { addressChildChildList ->
                    val disBean = DistrictBean()
                    disBean.setId(addressChildChildList.code)
                    disBean.setName(addressChildChildList.name)//区域名称
                    cityBean.cityList.add(disBean)
                }
                proBean.cityList.add(cityBean)
            }
            provinceList.add(proBean)
        }
        cityPicker.setCustomProvinceListData(provinceList)
        val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()
        //设置显示省、市、区列表
        jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(jdCityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // Setting this text fires the region watcher, which recolours the save button;
                // names and codes are updated together so they stay matched.
                mViewBind.addressNewInputAddress.setText(
                    province.name + city.name + district.name
                )
                selectedProvince = province.name
                selectedCity = city.name
                selectedDistrict = district.name
                selectedProvinceCode = province.id
                selectedCityCode = city.id
                selectedDistrictCode = district.id
            }

            // Cancelling keeps the previous selection and display text.
            override fun onCancel() {}
        })
        cityPicker.showCityPicker()
    }

    /**
     * parseState sends a successful result to selectAddress and a failure to a toast with its
     * errorMsg.
     */
    override fun createObserver() {
        //初始化地址列表
        requestAddressNewEditViewModel.initAddressListResponse.observe(this) { resultState ->
            parseState(resultState, {
                selectAddress(it)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    companion object {

        /**
         * Intent for add mode; no address extra is set, so initView leaves addressResponse null.
         */
        fun jumpAddNewAddressActivity(packageContext: Context): Intent {
            return Intent(packageContext, AddressNewEditActivity::class.java).apply {
                putExtra("is_edit", false)
            }
        }

        /**
         * Intent for edit mode; the keys must match those initView reads, or the screen opens
         * empty in add-like form.
         */
        fun jumpEditNewAddressActivity(
            packageContext: Context,
            addressResponse: AddressResponse
        ): Intent {
            return Intent(packageContext, AddressNewEditActivity::class.java).apply {
                putExtra("is_edit", true)
                putExtra("address_response", addressResponse)
            }
        }
    }

}
