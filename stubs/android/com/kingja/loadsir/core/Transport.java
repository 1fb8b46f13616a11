// Stand-in for the LoadSir library (not served by any registry here): lets the caller adjust a state's view (texts, images, clicks).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
