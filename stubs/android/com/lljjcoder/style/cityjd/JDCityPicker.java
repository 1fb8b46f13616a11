// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): a dialog with three side-by-side lists (province, city, district) filled from the data the app hands in.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private List<ProvinceBean> provinces = new ArrayList<>();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private boolean picked;

    public void init(Context context) { this.context = context; }

    public void setConfig(JDCityConfig config) { if (config != null) this.config = config; }

    public void setCustomProvinceListData(List<ProvinceBean> provinces) {
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { this.listener = listener; }

    public Dialog getDialog() { return dialog; }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }

    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("call init(context) before showCityPicker()");
        picked = false;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boolean threeLevels = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        ListView pro = list(row), city = list(row), dis = threeLevels ? list(row) : null;
        List<CityBean> cities = new ArrayList<>();
        List<DistrictBean> districts = new ArrayList<>();
        ProvinceBean[] chosen = new ProvinceBean[1];
        CityBean[] chosenCity = new CityBean[1];
        pro.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, provinces));
        pro.setOnItemClickListener((p, v, i, id) -> {
            chosen[0] = provinces.get(i);
            cities.clear();
            if (chosen[0].getCityList() != null) cities.addAll(chosen[0].getCityList());
            city.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cities));
            if (dis != null) dis.setAdapter(null);
        });
        city.setOnItemClickListener((p, v, i, id) -> {
            chosenCity[0] = cities.get(i);
            districts.clear();
            if (chosenCity[0].getCityList() != null) districts.addAll(chosenCity[0].getCityList());
            if (dis == null || districts.isEmpty()) {
                finish(chosen[0], chosenCity[0], new DistrictBean());
            } else {
                dis.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, districts));
            }
        });
        if (dis != null) dis.setOnItemClickListener((p, v, i, id) -> finish(chosen[0], chosenCity[0], districts.get(i)));
        dialog = new Dialog(context);
        dialog.setContentView(row);
        dialog.setOnDismissListener(d -> {
            if (!picked && listener != null) listener.onCancel();
        });
        dialog.show();
    }

    private ListView list(LinearLayout row) {
        ListView v = new ListView(context);
        row.addView(v, new LinearLayout.LayoutParams(0, (int) (300 * context.getResources().getDisplayMetrics().density), 1f));
        return v;
    }

    private void finish(ProvinceBean p, CityBean c, DistrictBean d) {
        picked = true;
        if (listener != null) listener.onSelected(p, c, d);
        dialog.dismiss();
    }
}
