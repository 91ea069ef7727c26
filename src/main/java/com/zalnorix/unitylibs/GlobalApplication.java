/*
 * Application subclass that, at process start, initialises DeviceUtil and then
 * ThinkingAnalyticsManager with the application context, before any activity is created.
 */
package com.zalnorix.unitylibs;

import android.app.Application;

import com.zalnorix.unitylibs.analytics.ThinkingAnalyticsManager;
import com.zalnorix.unitylibs.tools.DeviceUtil;

public class GlobalApplication extends Application {
    @Override
    public void onCreate(){
        super.onCreate();
        DeviceUtil.Init(this);
        ThinkingAnalyticsManager.Init(this);
    }
}
