/*
 * Holds the state of one download task as plain mutable fields. These cover the task, click,
 * request and offer identifiers, the source url and target filePath, app details, install and
 * notification switches, timing, progress and size, and scene values. Callers fill an instance
 * through setters and read it back through getters, and no setter checks or converts its argument,
 * so keeping values in range and consistent with each other is up to the caller. The only derived
 * read is isEnableUseWebViewUa, which turns the int flag into a boolean. toString dumps the fields
 * into one line for logging.
 */
package com.belrenor.download;

/**
 * 下载任务实体类
 */
public class DownloadTaskBean {
    /**
     * 下载任务唯一标识
     */
    private String uniqueID;
    /**
     * 点击id
     */
    private String clickId;
    /**
     * 请求ID
     */
    private String requestId;
    /**
     * offer唯一标识
     */
    private String offerId;
    /**
     * 下载任务url
     */
    private String url;
    /**
     * 应用包名
     */
    private String pkgName;
    /**
     * 标题
     */
    private String title;
    /**
     * 应用deeplink点击事件
     */
    private String deeplinkClickAction;
    /**
     * 是否使用webview ua
     */
    private int enableUseWebViewUa;
    /**
     * 下载方式
     */
    private int downloadType;
    /**
     * Kept as a raw int with no range check; it stays 0 until setNotificationType is called, and
     * getNotificationType returns it unchanged.
     */
    private int notificationType;
    /**
     * intOpenSwitch and intOpenTime are separate ints with no link enforced here: setting one
     * never changes the other, and both default to 0.
     */
    private int intOpenSwitch;
    private int intOpenTime;
    /** apk 校验开关**/
    private int apkVerify;
    /** 是否允许重复下载apk包**/
    private int apkReDownload;
    /** 是否允许后台安装**/
    private int apkAllowInstallInBg;
    /**
     * Defaults to null; toString prints a null string field as null inside quotes, so an unset
     * icon and one set to the text null look the same in logs.
     */
    private String iconUrl;
    /**
     * deeplink链接
     */
    private String deeplinkUrl;
    /**
     * 任务来源
     */
    private int offerSourceType;
    /**
     * 应用的name
     */
    private String appName;
    /**
     * 下载存放路径
     */
    private String filePath;
    /**
     * 文件分成块数
     */
    private int partCount;
    /**
     * 是否使用分块下载
     */
    private boolean enablePartDownload;
    /**
     * 下载开始时间戳
     */
    private long downloadStartTimeStamp;
    /**
     * 下载结束时间戳
     */
    private long downloadEndTimeStamp;
    /**
     * 下载任务状态
     */
    private int status;
    /**
     * 是否上传安装事件
     */
    private int isUploadInstalledAgentEvent;
    /**
     * 下载中场景
     */
    private int downloadingScene;
    /**
     * 恢复场景
     */
    private int recoverDownloadScene;
    /**
     * 下载失败场景列表
     */
    private String downloadFailedSceneList = "";
    /**
     * Carried along with the task as an opaque string; nothing here parses or checks it, and it is
     * null until setActionOfferDownloadTk is called.
     */
    private String actionOfferDownloadTk;
    /**
     * 广告位Id
     */
    private String placementId;
    /**
     * 广告源Id
     */
    private String adSourceId;
    /**
     * 聚合广告的平台
     */
    private String networkFirmId;
    /**
     * 下载进度
     */
    private long progress;
    /**
     * 文件大小
     */
    private long fileSize;
    /**
     * offer缓存时长
     */
    private long offerCacheTime;
    /**
     * Free text with no format imposed; it is null until setExtraText is called, and getExtraText
     * returns it exactly as stored.
     */
    private String extraText;
    /**
     * Null until setDesc is called; toString prints it without quotes, unlike the other string
     * fields, so an unset value shows as desc=null.
     */
    private String desc;

    /**
     * Stored independently of partCount: enabling part download does not set partCount, so a
     * partCount left at 0 stays 0 until setPartCount is called.
     */
    public void setEnablePartDownload(boolean enablePartDownload) {
        this.enablePartDownload = enablePartDownload;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * Stored as an int rather than a boolean, so any value passed, such as 2, is kept as is, and
     * getApkVerify returns it raw.
     */
    public void setApkVerify(int apkVerify) {
        this.apkVerify = apkVerify;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setDownloadingScene(int downloadingScene) {
        this.downloadingScene = downloadingScene;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getClickId() {
        return clickId;
    }

    /**
     * Replaces the whole string rather than appending to it; passing null overrides the
     * empty-string default, after which getDownloadFailedSceneList returns null.
     */
    public void setDownloadFailedSceneList(String downloadFailedSceneList) {
        this.downloadFailedSceneList = downloadFailedSceneList;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    /**
     * Only records the path; no file is created, checked or moved by this object.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDownloadFailedSceneList() {
        return downloadFailedSceneList;
    }

    /**
     * downloadingScene and recoverDownloadScene are independent raw ints, so setting one leaves
     * the other as it was.
     */
    public void setRecoverDownloadScene(int recoverDownloadScene) {
        this.recoverDownloadScene = recoverDownloadScene;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getDownloadingScene() {
        return downloadingScene;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Returns the raw flag; isEnableUseWebViewUa gives the boolean view, which treats only 1 as
     * true.
     */
    public int getEnableUseWebViewUa() {
        return enableUseWebViewUa;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setApkAllowInstallInBg(int apkAllowInstallInBg) {
        this.apkAllowInstallInBg = apkAllowInstallInBg;
    }

    /**
     * Start and end are set separately and nothing ties them together. A duration computed as end
     * minus start is only meaningful once both setters have run: with start 1000 and end still 0
     * it comes out as -1000.
     */
    public void setDownloadStartTimeStamp(long downloadStartTimeStamp) {
        this.downloadStartTimeStamp = downloadStartTimeStamp;
    }

    public int getApkAllowInstallInBg() {
        return apkAllowInstallInBg;
    }

    public int getApkReDownload() {
        return apkReDownload;
    }

    public int getApkVerify() {
        return apkVerify;
    }

    public String getAppName() {
        return appName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIntOpenTime(int intOpenTime) {
        this.intOpenTime = intOpenTime;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getDesc() {
        return desc;
    }

    public long getDownloadEndTimeStamp() {
        return downloadEndTimeStamp;
    }

    /**
     * Any int is accepted, including 0 or a negative count, so code that splits the file by this
     * value must check it first.
     */
    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public long getDownloadStartTimeStamp() {
        return downloadStartTimeStamp;
    }

    /**
     * Overwrites the status with no transition check, so any status value can follow any other.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getActionOfferDownloadTk() {
        return actionOfferDownloadTk;
    }

    public void setApkReDownload(int apkReDownload) {
        this.apkReDownload = apkReDownload;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOfferCacheTime(long offerCacheTime) {
        this.offerCacheTime = offerCacheTime;
    }

    /**
     * No clamp against fileSize: setting progress to 150 while fileSize is 100 keeps 150, so a
     * percentage computed from the two would exceed 100.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setActionOfferDownloadTk(String actionOfferDownloadTk) {
        this.actionOfferDownloadTk = actionOfferDownloadTk;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getOfferSourceType() {
        return offerSourceType;
    }

    public int getPartCount() {
        return partCount;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public long getProgress() {
        return progress;
    }

    public int getRecoverDownloadScene() {
        return recoverDownloadScene;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored flag directly, with no link to partCount.
     */
    public boolean getEnablePartDownload() {
        return enablePartDownload;
    }

    /**
     * Only the exact value 1 counts as enabled. 0 gives false, and so do 2 and -1, so a caller
     * that stores another nonzero value to mean yes will read false here.
     */
    public boolean isEnableUseWebViewUa() {
        return enableUseWebViewUa == 1;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIntOpenSwitch() {
        return intOpenSwitch;
    }

    public int getIntOpenTime() {
        return intOpenTime;
    }

    public int getIsUploadInstalledAgentEvent() {
        return isUploadInstalledAgentEvent;
    }

    public String getNetworkFirmId() {
        return networkFirmId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public long getOfferCacheTime() {
        return offerCacheTime;
    }

    @Override
    public String toString() {
        // Lists each field by name in declaration order, with null strings shown as null, so the
        // result suits log lines rather than parsing back into an object.
        return "DownloadTaskBean{" +
                "uniqueID='" + uniqueID + '\'' +
                ", clickId='" + clickId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", offerId='" + offerId + '\'' +
                ", url='" + url + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", title='" + title + '\'' +
                ", deeplinkClickAction='" + deeplinkClickAction + '\'' +
                ", enableUseWebViewUa=" + enableUseWebViewUa +
                ", downloadType=" + downloadType +
                ", notificationType=" + notificationType +
                ", intOpenSwitch=" + intOpenSwitch +
                ", intOpenTime=" + intOpenTime +
                ", apkVerify=" + apkVerify +
                ", apkReDownload=" + apkReDownload +
                ", apkAllowInstallInBg=" + apkAllowInstallInBg +
                ", iconUrl='" + iconUrl + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", offerSourceType=" + offerSourceType +
                ", appName='" + appName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", partCount=" + partCount +
                ", enablePartDownload=" + enablePartDownload +
                ", downloadStartTimeStamp=" + downloadStartTimeStamp +
                ", downloadEndTimeStamp=" + downloadEndTimeStamp +
                ", status=" + status +
                ", isUploadInstalledAgentEvent=" + isUploadInstalledAgentEvent +
                ", downloadingScene=" + downloadingScene +
                ", recoverDownloadScene=" + recoverDownloadScene +
                ", downloadFailedSceneList='" + downloadFailedSceneList + '\'' +
                ", actionOfferDownloadTk='" + actionOfferDownloadTk + '\'' +
                ", placementId='" + placementId + '\'' +
                ", adSourceId='" + adSourceId + '\'' +
                ", networkFirmId='" + networkFirmId + '\'' +
                ", progress=" + progress +
                ", fileSize=" + fileSize +
                ", offerCacheTime=" + offerCacheTime +
                "" + extraText +
                ", desc=" + desc +
                '}';
    }

    public void setDownloadEndTimeStamp(long downloadEndTimeStamp) {
        this.downloadEndTimeStamp = downloadEndTimeStamp;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    /**
     * Accepts 0 and negative sizes; a ratio computed as progress / fileSize on these longs throws
     * ArithmeticException while fileSize is still its default 0.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * A raw int kept apart from enablePartDownload; choosing a download type here does not switch
     * part download on or off.
     */
    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDeeplinkClickAction(String deeplinkClickAction) {
        this.deeplinkClickAction = deeplinkClickAction;
    }

    public String getDeeplinkClickAction() {
        return deeplinkClickAction;
    }

    public void setEnableUseWebViewUa(int enableUseWebViewUa) {
        this.enableUseWebViewUa = enableUseWebViewUa;
    }

    public void setIntOpenSwitch(int intOpenSwitch) {
        this.intOpenSwitch = intOpenSwitch;
    }

    public void setNetworkFirmId(String networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * An int flag rather than a boolean; getIsUploadInstalledAgentEvent returns whatever value was
     * stored.
     */
    public void setIsUploadInstalledAgentEvent(int isUploadInstalledAgentEvent) {
        this.isUploadInstalledAgentEvent = isUploadInstalledAgentEvent;
    }

    /**
     * Stored without validation; getOfferSourceType returns the same int that was passed in.
     */
    public void setOfferSourceType(int offerSourceType) {
        this.offerSourceType = offerSourceType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }
}
