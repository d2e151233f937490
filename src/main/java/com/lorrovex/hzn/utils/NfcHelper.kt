/*
 * Reads NFC tags while the owning activity is in the foreground and hands each tag to one bound
 * callback, with the tag's ID packed into a Long. Construction creates a pending intent back to
 * the same activity and registers the helper as a lifecycle observer, so dispatch is enabled on
 * resume and disabled on pause. The activity must forward its onNewIntent calls here for tags to
 * reach the callback.
 */
package com.lorrovex.hzn.utils

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.os.Parcelable
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.drake.tooltip.toast

class NfcHelper(private val activity: ComponentActivity) : LifecycleObserver {

    /**
     * [NfcAdapter.getDefaultAdapter]
     * 获取当前手机的nfc模块，通过这个属性，判断手机是否支持nfc，手机是否开启
     */
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)

    /**
     * 等待接收回调的Intent
     * [PendingIntent.getActivity]
     */
    private val nfcPendingIntent: PendingIntent

    /**
     * 回调监听，读标签
     * [NfcHelper.bindOnInvokeRead]
     */
    private var onInvokeRead: ((tag: Tag, tagId: Long) -> Unit)? = null

    init {
        // 初始化 Intent 和 PendingIntent 指定NFC识别后，通知到本Activity，
        // singleTop 不再次新建Activity，
        // SINGLE_TOP:默认谁触发谁创建Activity，有就不创建，
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_MUTABLE lets the system add the tag extras to this intent when it delivers it to
        // the activity.
        nfcPendingIntent = PendingIntent.getActivity(
            activity, REQUEST_CODE, intent,
            PendingIntent.FLAG_MUTABLE
        )
        // 绑定生命周期
        activity.lifecycle.addObserver(this)
    }

    /**
     * <h3>当Activity可用时，进行NFC调用</h3>
     * [NfcAdapter.enableForegroundDispatch]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Each inner array of the tech list holds one class, so a tag that supports any single
        // listed tech is dispatched here.
        nfcAdapter?.enableForegroundDispatch(
            activity, nfcPendingIntent, NFC_INTENT_FILTER, NFC_TECH_LIST
        )
    }

    /**
     * <h3>Activity不可用时，停止调用</h3>
     * [NfcAdapter.disableForegroundDispatch]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    /**
     * 生命周期结束时，注销观察者
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        activity.lifecycle.removeObserver(this)
    }

    /**
     * 在Activity中监听[NfcAdapter.EXTRA_TAG]，并传入该方法，自动处理NFC标签信息
     * [NfcHelper.onNewIntent]
     */
    fun onNewIntent(intent: Intent) {
        // Intents without a tag extra, or whose extra is not a Tag, are ignored and no callback
        // runs.
        val tag = intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
        tag?.apply {
            // A tag with a null id is read as an empty array and reaches the callback with ID 0;
            // if no callback is bound, the tag is dropped.
            onInvokeRead?.invoke(tag, getLongId(tag.id ?: byteArrayOf()))
        }
    }

    /**
     * 绑定回调
     * [NfcHelper.onInvokeRead]
     */
    fun bindOnInvokeRead(invoke: (tag: Tag, tagId: Long) -> Unit) {
        onInvokeRead = invoke
    }


    /**
     * 检查NFC状态并且有提示
     * [NfcHelper.checkNfcState]
     */
    fun checkNfcStateAndRemind(): NfcState {
        val state = checkNfcState()
        when (state) {
            NfcState.NONE -> "当前手机不支持NFC功能".toast()
            NfcState.OPEN -> "NFC已打开".toast()
            NfcState.CLOSE -> {
                "NFC功能已关闭".toast()
                // Only the closed state opens the system settings page; NONE and OPEN just show a
                // toast.
                startNfcSettingActivity()
            }
        }
        return state
    }

    /**
     * 检查NFC状态
     * [NfcHelper.checkNfcState]
     */
    fun checkNfcState(): NfcState {
        // nfcAdapter is a private val, so after this null return the next line can use it without
        // a safe call.
        nfcAdapter ?: return NfcState.NONE
        return if (nfcAdapter.isEnabled) NfcState.OPEN else NfcState.CLOSE
    }

    /**
     * 跳转到系统NFC设置界面
     * [NfcHelper.startNfcSettingActivity]
     */
    fun startNfcSettingActivity() {
        activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }


    /**
     * Packs the bytes little-endian, with the first byte lowest: 04 01 gives 4 + 1*256 = 260, and
     * an empty array gives 0. Masking with 0xff makes negative bytes count as 128..255. After
     * eight bytes, factor overflows to 0, so any later bytes add nothing.
     */
    private fun getLongId(bytes: ByteArray): Long {
        var result: Long = 0
        var factor: Long = 1
        for (byte in bytes) {
            val value = byte.toLong() and 0xffL
            result += value * factor
            factor *= 256L
        }
        return result
    }

    companion object {
        private const val REQUEST_CODE = 1 shl 16

        /**
         * 需要拦截NFC读取到的意图Intent
         * [NfcHelper.NFC_INTENT_FILTER]
         */
        private val NFC_INTENT_FILTER = arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )

        /**
         * 配置Nfc读取的技术
         * [NfcHelper.NFC_TECH_LIST]
         */
        private val NFC_TECH_LIST = arrayOf(
            arrayOf(IsoDep::class.java.name), arrayOf(NfcA::class.java.name),
            arrayOf(NfcB::class.java.name), arrayOf(NfcV::class.java.name),
            arrayOf(NfcF::class.java.name), arrayOf(Ndef::class.java.name)
        )
    }

}
