// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): one province entry (id, name, its child list cityList) of the picker's data.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<CityBean> getCityList() { return cityList; }
    public void setCityList(ArrayList<CityBean> cityList) { this.cityList = cityList; }

    @Override
    public String toString() { return name == null ? "" : name; }
}
