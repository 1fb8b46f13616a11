// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): one district entry (id, name) of the picker's data.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public String toString() { return name == null ? "" : name; }
}
