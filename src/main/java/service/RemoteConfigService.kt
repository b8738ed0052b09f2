/*
 * A callback interface with one method, given the code exactly as received.
 */
package service

/** Receives the WeChat sign-in code that the app's WeChat entry activity gets back (see com.ixnovik.wechat.WechatShare). */
interface RemoteConfigService {
    fun onWechatCodeReceived(code: String)
}
