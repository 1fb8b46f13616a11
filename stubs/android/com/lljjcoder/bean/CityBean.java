// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): one city entry (id, name, its child list cityList) of the picker's data.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean {
    private String id;
    private String name;
    private ArrayList<DistrictBean> cityList = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<DistrictBean> getCityList() { return cityList; }
    public void setCityList(ArrayList<DistrictBean> cityList) { this.cityList = cityList; }

    @Override
    public String toString() { return name == null ? "" : name; }
}
