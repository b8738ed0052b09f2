package DraveVo

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.ad.exit.ExitAdDialog
import com.quatatec.ad.widget.HomeAdFragment

/**
 * 广告展示帮助类
 */
object AdDisplayHelper {
    /**
     * 显示Fragment形式的广告
     * @param activity 宿主Activity
     * @param containerId Fragment容器ID
     * @param placementId 广告位ID
     */
    fun showFragment(activity: AppCompatActivity, containerId: Int, placementId: String) {
        val adFragment = HomeAdFragment.Factory.create(placementId)
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(containerId, adFragment)
            .commitAllowingStateLoss()
    }

    /**
     * 显示对话框形式的广告
     * @param activity 宿主Activity
     * @param placementId 广告位ID
     */
    fun showDialog(activity: Activity, placementId: String) {
        val exitDialog = ExitAdDialog(activity, placementId)
        exitDialog.show()
    }
}
