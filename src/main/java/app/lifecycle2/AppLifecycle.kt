package app.lifecycle2

import android.app.Activity
import android.app.Application
import api.ApiClient
import cn.solroto.api.model.TrackEventParam

/**
 * 应用生命周期管理类
 * 实现功能：
 * 1. 系统加载的时候：通过[registerLifecycle]注册
 * 2. 获取TOP页面信息：通过[getTopActivity]
 * 3. 注册/取消注册：前后台监听通过[registerCallback]/[unregisterCallback]
 */
object AppLifecycle {

    /**
     * 应用生命周期监听器
     */
    @JvmField
    val tracker = AppForegroundMonitor()

    /**
     * 注册函数，添加activity生命周期监听器
     *
     * @param application 初始化调用[registerLifecycle]
     */
    @JvmStatic
    fun registerLifecycle(application: Application) {
        // both the process-start provider and the network store register it: the tracker counts each activity once
        application.unregisterActivityLifecycleCallbacks(tracker)
        application.registerActivityLifecycleCallbacks(tracker)
    }

    /**
     * 获取栈顶的Activity
     * @return Top Activity，如果没有则返回null
     */
    @JvmStatic
    fun getTopActivity(): Activity? {
        return tracker.getTopActivity()
    }

    /**
     * 获取应用是否在前台
     *
     * @return true为前台，false为后台
     */
    @JvmStatic
    fun isForeground(): Boolean {
        // the monitor's flag is true while no activity is started
        return !tracker.inBackground
    }

    /**
     * 获取应用是否在后台
     *
     * @return true为后台，false为前台
     */
    @JvmStatic
    fun isBackground(): Boolean {
        return tracker.inBackground
    }

    /**
     * 注册回调监听
     *
     * @param invoke 是否立即执行一次回调，true会立即以当前是否处于前台回调监听器
     * @param listener 监听器，通过[unregisterCallback]注销
     */
    @JvmStatic
    fun registerCallback(invoke: Boolean, listener: ForegroundListener) {
        if (invoke) {
            listener.onForegroundChanged(isForeground())
        }
        tracker.addListener(listener)
    }

    /**
     * 注销回调监听
     *
     * @param listener 监听器，通过[registerCallback]注册
     */
    @JvmStatic
    fun unregisterCallback(listener: ForegroundListener) {
        tracker.removeListener(listener)
    }

    /** Hands a tracked event to the event upload ([ApiClient.track]), as the report helpers call it. */
    @JvmStatic
    fun track(param: TrackEventParam) = ApiClient.track(param)

    /**
     * 关闭所有页面
     */
    @JvmStatic
    fun finishAllActivities() {
        // 从后往前 finish
        val activities = tracker.activities
        for (i in activities.size - 1 downTo 0) {
            val activity = activities[i]
            activity.finish()
        }
    }
}
