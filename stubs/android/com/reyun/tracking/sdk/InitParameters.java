// Stand-in for the Reyun tracking SDK (a vendor jar, not served by any registry here): the start-up settings handed to Tracking.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String assetFileName;
    public String oaid;
    public String oaidLibraryString;
}
