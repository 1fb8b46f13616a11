// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): told what was picked, or that the picker was closed.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** With ShowType.PRO_CITY, or a city without districts, district is an empty DistrictBean. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {}

    public void onCancel() {}
}
