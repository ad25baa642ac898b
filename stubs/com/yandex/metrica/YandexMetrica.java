/*
 * Keeps the activation config and counts resumed activities; unlike the AppMetrica SDK, activation
 * starts no session reporting.
 */
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the AppMetrica (YandexMetrica) SDK: it keeps the activation and counts the activities
 * that auto tracking sees resumed. Nothing is sent anywhere.
 */
public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static int resumedActivities;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig activationConfig) {
        config = activationConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivities++;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
