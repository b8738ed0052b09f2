package api

import app.lifecycle2.NetworkStore
import app.user.UserSession
import cn.solroto.config.AppConfigManager
import com.obrato.hb.net.HBApiRes
import kotlin.coroutines.cancellation.CancellationException

/**
 * 懒加载的接口服务实例。
 */
val apiServiceLazy: Lazy<ApiService> = lazy {
    NetworkStore.createService(AppConfigManager.host, ApiService::class.java)
}

val apiService : ApiService get() = apiServiceLazy.value

/**
 * 通用「token 刷新 + 重试」请求包装。
 * 规则：
 * 1. 刷新 token；失败则直接返回 null，成功后执行 block。
 * 2. 若 block 返回 code==401001，则调用 UserSession.login()；其结果非 null 时再次执行 block 并返回该结果，否则返回首次结果。
 * 3. 过程中任何异常（协程取消除外）都被 catch 并返回 null（不透传异常）。
 */
suspend fun <T> requestWithTokenRetry(block: suspend () -> HBApiRes<T>?): HBApiRes<T>? {
    return try {
        if (!UserSession.refreshWithLock()) return null
        val first = block()
        if (first?.code == 401001) {
            if (UserSession.login() == null) return first
            block()
        } else {
            first
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }
}
