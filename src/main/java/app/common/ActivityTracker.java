package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Objects;

/**
 * Activity 生命周期跟踪器
 * 用于管理和跟踪当前活动的 Activity 实例
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 当前活动 Activity 的唯一标识
     */
    public String currentActivityKey;

    /**
     * 存储活动 Activity 的映射表，key 为 Activity 的类名和哈希码的组合，value 为 Activity 实例
     */
    public final ArrayMap<String, Activity> activityMap = new ArrayMap<>();

    /**
     * 生成 Activity 的唯一标识键
     *
     * @param activity Activity 实例
     * @return Activity 的唯一标识键
     */
    public static String identityKey(Object activity) {
        // The key is the class name plus the identity-style hex of hashCode, so two instances of
        // the same Activity class get different keys. For example, "a.MainActivity" with hash 255
        // gives "a.MainActivity" followed by "ff".
        return activity.getClass()
                .getName() + Integer.toHexString(activity.hashCode());
    }

    /**
     * Activity 创建时的回调方法
     *
     * @param activity           创建的 Activity 实例
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Registration happens at creation, so only activities created after this tracker was
        // registered appear in activityMap.
        Objects.requireNonNull(activity);

        // 更新当前活动的 Activity 标识
        currentActivityKey = identityKey(activity);

        // 将 Activity 添加到映射表中
        activityMap.put(identityKey(activity), activity);

    }

    /**
     * Activity 销毁时的回调方法
     *
     * @param activity 销毁的 Activity 实例
     */
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Removal uses the same key formula as insertion, so hashCode must stay stable over the
        // Activity's life for the entry to be found.
        Objects.requireNonNull(activity);

        // 从映射表中移除该 Activity
        activityMap.remove(identityKey(activity));

        identityKey(activity);

        // 如果销毁的是当前活动的 Activity，则清空标识
        if (identityKey(activity).equals(currentActivityKey)) {
            // The key is cleared only when the destroyed Activity is the current one, so
            // destroying a background Activity leaves the foreground key intact.
            currentActivityKey = null;
        }
    }

    /**
     * Activity 暂停时的回调方法
     *
     * @param activity 暂停的 Activity 实例
     */
    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Objects.requireNonNull(activity);

        identityKey(activity);
    }

    /**
     * Activity 恢复时的回调方法
     *
     * @param activity 恢复的 Activity 实例
     */
    @Override
    public final void onActivityResumed(@NonNull Activity activity) {

        // Resume, start and create all overwrite the key, so after any of these it names the most
        // recently shown Activity.
        Objects.requireNonNull(activity);

        // 更新当前活动的 Activity 标识
        currentActivityKey = identityKey(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Objects.requireNonNull(activity);
    }

    /**
     * Activity 开始时的回调方法
     *
     * @param activity 开始的 Activity 实例
     */
    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        Objects.requireNonNull(activity);

        // 更新当前活动的 Activity 标识
        currentActivityKey = identityKey(activity);
    }

    /**
     * Activity 停止时的回调方法
     *
     * @param activity 停止的 Activity 实例
     */
    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Objects.requireNonNull(activity);

        identityKey(activity);
    }

}
