/*
 * Receives the outcome of a WeChat pay or login request.
 */
package wechat;

public interface WechatCallback {
    void onSuccess(String code);
    void fail();
    void cancel();
}
