/*
 * Shows two horizontal lists of purchasable plans, loaded from WelfareRepository, and lets the
 * user buy the selected one through WeChat Pay. The two lists share one selection, so at most one
 * item is marked across both, and pay() relies on that. onCreate wires the lists and loads their
 * data, and onResume redraws the membership text from UserManager. pay() builds an order,
 * onOrderCreated hands its WeChat info to WechatManager, and a successful payment syncs the user
 * again. The loading overlay and orderNum are shared by these steps and are reset when a payment
 * ends.
 */
package com.obrato.hb.ui.my

import app.ads.ui.log
import StringCrypto.StringDecoder
import adapters.DataSource
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.AppInitializer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.databinding.ActivityVipBinding
import com.obrato.hb.net.GoodsPayParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam
import com.obrato.hb.net.VipConfigBean
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV
import helper.FragmentUtils
import kotlinx.coroutines.launch
import app.ui.toolbar.createBackToolbar
import user.UserManager
import app.user.WelfareRepository
import app.ui2.NumberUtils
import app.ui2.ViewUtils
import app.ui2.ViewUtils.setThrottledClick
import wechat.WechatCallback
import wechat.WechatManager

class VipActivity : BindingActivity<ActivityVipBinding>() {

    /**
     * Lazily created adapter for the goods list; its VipConfigBean items are drawn by
     * GoodsConfigAdapter and first accessed in onCreate.
     */
    private val soutiAdapter by lazy {
        DataSource.create(this) {
            add(
                VipConfigBean::class.java,
                GoodsConfigAdapter(),
                null
            )
        }
    }
    /**
     * Lazily created adapter for the vip list; it holds the same bean type, drawn by
     * VipConfigAdapter.
     */
    private val vipAdapter by lazy {
        DataSource.create(this) {
            add(
                VipConfigBean::class.java,
                VipConfigAdapter(),
                null
            )
        }
    }
    /**
     * Order number of the payment in progress: set in onOrderCreated, and cleared by
     * showErrorToast and refreshUserInfo.
     */
    private var orderNum = ""
    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Clears every vip flag, then marks only the tapped goods item; for example, tapping position
     * 2 of three leaves goods [false, false, true] and all vip items false.
     */
    private fun selectSouti(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        vipAdapter.data.mapIndexed { index, item ->
            (item as VipConfigBean).isSelect = false
        }
        vipAdapter.notifyDataSetChanged()
        soutiAdapter.data.mapIndexed { index, item ->
            (item as VipConfigBean).isSelect = index == position
        }
        soutiAdapter.notifyDataSetChanged()
    }

    /**
     * Mirror of selectSouti: it clears the goods flags and marks only the tapped vip item.
     */
    private fun selectVip(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        soutiAdapter.data.mapIndexed { index, item ->
            (item as VipConfigBean).isSelect = false
        }
        soutiAdapter.notifyDataSetChanged()
        vipAdapter.data.mapIndexed { index, item ->
            (item as VipConfigBean).isSelect = index == position
        }
        vipAdapter.notifyDataSetChanged()
    }

    override fun createToolbar(): View {
        return createBackToolbar(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.confirmIv.setThrottledClick {
            pay()
        }
        binding.yonghuTv.setThrottledClick {
            AppInitializer.config.showUserAgreement(this@VipActivity)
        }
        with(binding.soutiRv) {
            layoutManager = LinearLayoutManager(
                this@VipActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            adapter = soutiAdapter
        }
        with(binding.vipRv) {
            layoutManager = LinearLayoutManager(
                this@VipActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            adapter = vipAdapter
        }
        // Loads vip configs first and goods configs second, one after the other, in a coroutine
        // tied to the activity lifecycle. The first goods item is preselected, so pay() has a
        // default; an empty goods list leaves nothing selected.
        lifecycleScope.launch {
            val vipConfigs = WelfareRepository.getVipConfigs()
            val goodsConfigs = WelfareRepository.getGoodsConfigs()
            goodsConfigs.getOrNull(0)?.apply {
                isSelect = true
            }
            soutiAdapter.setList(goodsConfigs)
            vipAdapter.setList(vipConfigs)
        }

        soutiAdapter.setOnItemClickListener { adapter, view, position ->
            selectSouti(adapter, view, position)
        }
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            selectVip(adapter, view, position)
        }
        startLineAnimation()
    }

    /**
     * Redraws on every resume, so membership bought or changed elsewhere shows up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        updateVipState()
    }

    /**
     * Picks the status texts by membership. A memberDays value above 3000 gets a fixed label
     * instead of the expiry date; otherwise the expiry date is placed between two texts.
     */
    private fun updateVipState() {
        if (UserManager.isMember()) {
            binding.stateTv.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val days = NumberUtils.toDouble(UserManager.fullUser?.memberDays)
            if (days > 3000) {
                binding.vipStateTv.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                val expireDate = UserManager.fullUser
                    ?.expireDate
                binding.vipStateTv.setText(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expireDate +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        } else {
            binding.vipStateTv.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding.stateTv.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // searchProp is shown as a whole number by converting it to Long first.
        binding.soutikaTV.setText(
            NumberUtils.toLong(UserManager.fullUser?.searchProp)
                .toString()
        )
        // memberDays is parsed as Double, so 30 days shows as "30.0"; values above 3000 get a
        // fixed label instead.
        val days = NumberUtils.toDouble(UserManager.fullUser?.memberDays)
        if (days > 3000) {
            binding.viptimeTv.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.viptimeTv.setText(days.toString())
        }
    }

    /**
     * Ends a failed payment: clears orderNum, hides the loading overlay and logs the message.
     */
    private fun showErrorToast(message: String) {
        orderNum = ""
        binding.loading.root.visibility = View.GONE
        log(message)

    }

    private fun startLineAnimation() {
        // Moves the line horizontally, relative to its parent, from -10% to 100% of the width
        // while keeping Y fixed; it takes 2 seconds at constant speed and restarts forever.
        val anim: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -0.1f,
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        anim.duration = 2000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.RESTART
        binding.lineIv.startAnimation(anim)
    }

    override fun onBackPressed() {
        // The first back press stores a deadline one day ahead; until then back shows the dialog
        if (mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0L) {
            mmkv.encode(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis() + 1000L * 60 * 60 * 24
            )
        }
        // Until the stored deadline passes, back does not close the screen. For example, a first
        // press at time T stores T + 86,400,000 ms, and every press before that opens the dialog.
        if (System.currentTimeMillis() > mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            super.onBackPressed()
        } else {
            // The activity stays open, and the dialog's callback changes the selection towards the
            // type 8 vip plan.
            WanliuDialog
                .newInstance {
                    // Clear the souti selection and preselect the vip plan of type 8
                    soutiAdapter.data.mapIndexed { index, item ->
                        (item as VipConfigBean).isSelect = false
                    }
                    soutiAdapter.notifyDataSetChanged()
                    vipAdapter.data.mapIndexed { index, item ->
                        (item as VipConfigBean).isSelect = item.vipType == 8
                    }
                    vipAdapter.notifyDataSetChanged()
                }
                .showDialog(FragmentUtils.getFragmentManager(this@VipActivity))
        }

    }

    /**
     * Runs after WeChat reports success: it resets the order state, waits for UserManager to sync
     * user info, then redraws the membership views.
     */
    private suspend fun refreshUserInfo() {
        orderNum = ""
        binding.loading.root.visibility = View.GONE
        UserManager.syncUserInfo()
        updateVipState()
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    /**
     * A selected goods item takes priority over the vip list; the overlay is shown before the
     * request and hidden in onOrderCreated or in a WeChat callback.
     */
    private fun pay() {
        // Unchecked cast: the adapter is assumed to hold only VipConfigBean items, matching its
        // single registered type.
        val goodsConfigs = soutiAdapter.data as List<VipConfigBean>
        val selectedSouti = goodsConfigs.firstOrNull { it.isSelect }
        if (selectedSouti != null) {
            binding.loading.root.visibility = View.VISIBLE

            lifecycleScope.launch {
                onOrderCreated(UserManager.goodsPay(GoodsPayParam(selectedSouti.id)))
            }

        } else {
            // With no goods item selected, the vip list's selected item is used, and its id goes
            // into PayParam.
            val selectedVip = (vipAdapter.data as List<VipConfigBean>).firstOrNull { it.isSelect }
            binding.loading.root.visibility = View.VISIBLE
            lifecycleScope.launch {
                onOrderCreated(UserManager.pay(PayParam(selectedVip?.id)))
            }
        }
    }

    /**
     * Starts WeChat Pay only when the response has data, WeChat order info and a non-empty order
     * number; otherwise it hides the overlay and logs the server message, if there is one.
     */
    private fun onOrderCreated(hbApiRes: HBApiRes<OrderInfoBean>?) {
        val order = hbApiRes?.data
        val wxOrderInfo = order?.wxOrderInfo

        if (order != null && wxOrderInfo != null && order.orderNum.isNotEmpty()) {
            orderNum = order.orderNum
            // 调起微信支付
            WechatManager.getInstance().pay(wxOrderInfo, object : WechatCallback {
                // refreshUserInfo is a suspend function, so it runs in a new lifecycle coroutine.
                override fun onSuccess(result: String?) {
                    lifecycleScope.launch {
                        refreshUserInfo()
                    }
                }

                // A cancelled payment only hides the overlay and logs; user info is not refreshed.
                override fun cancel() {
                    binding.loading.root.visibility = View.GONE
                    log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // Failure goes through showErrorToast, which also clears orderNum.
                override fun fail() {
                    binding.loading.root.visibility = View.GONE
                    showErrorToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            })
        } else {
            binding.loading.root.visibility = View.GONE
            hbApiRes?.message?.let { log(it) }
        }
    }
}
