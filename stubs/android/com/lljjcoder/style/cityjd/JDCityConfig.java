// Stand-in for the citypicker library com.lljjcoder (not served by any registry here): how many levels the picker asks for.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType { PRO_CITY, PRO_CITY_DIS }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {}

    public ShowType getShowType() { return showType; }
    public void setShowType(ShowType showType) { this.showType = showType; }

    public static class Builder {
        private ShowType showType = ShowType.PRO_CITY_DIS;

        public Builder setShowType(ShowType showType) { this.showType = showType; return this; }

        public JDCityConfig build() {
            JDCityConfig c = new JDCityConfig();
            c.showType = showType;
            return c;
        }
    }
}
