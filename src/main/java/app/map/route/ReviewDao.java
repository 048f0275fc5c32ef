package app.map.route;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.HiltActivityDelegate;

import java.util.UUID;

/**
 * The log SDK's environment (LogClient.environment): the application, the device's memory figures
 * (delegate, whose value is a MemoryStats) and the device id, a UUID kept in the app's preferences so
 * it stays the same from one start to the next.
 */
public final class ReviewDao {

    public final Application application;
    public final Object delegate;

    public ReviewDao(Application application) {
        this.application = application;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        this.delegate = new HiltActivityDelegate(
                new MemoryStats(memoryInfo.totalMem - memoryInfo.availMem, memoryInfo.totalMem), 0);
    }

    public synchronized String getId() {
        SharedPreferences prefs = application.getSharedPreferences("log_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
