/*
 * Runs a MIFARE Classic card tool that checks, encrypts or decrypts one sector of a tapped card
 * and keeps a local history of the results. When NFC is open, each tapped card goes to checkAuth,
 * which reads the mode from the radio group. Check mode goes straight to disposeCard. The other
 * two modes first ask the server for permission. disposeCard tries the default keys and then the
 * custom keys on sector 2, writes that sector's trailer block when needed, and passes the outcome
 * to resultCardState. That method shows the outcome, prepends it to the list and saves the list as
 * JSON in the serialized OPERATION_HISTORY.
 */
package com.lorrovex.hzn.ui.activity.card

import android.content.Intent
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.view.View.GONE
import android.view.View.VISIBLE
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.serialize.serial
import com.drake.tooltip.dialog.BubbleDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.EncryptionCard
import com.lorrovex.hzn.bean.EncryptionCardResponse
import com.lorrovex.hzn.databinding.ActivityEncryptionCardBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.card0
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.utils.NfcHelper
import com.lorrovex.hzn.utils.NfcState
import es.dmoral.toasty.Toasty
import kotlin.math.min

class EncryptionCardActivity : IBaseActivity<ActivityEncryptionCardBinding>() {

    companion object {
        /**
         * A JSON array of EncryptionCard records that persists across launches, read in initData
         * and rewritten after every encrypt or decrypt result.
         */
        private var OPERATION_HISTORY: String by serial("[]", "x_encryption_history")

        /**
         * Sector 2 holds blocks 8 to 11 on cards with four-block sectors, so BLOCK_ENCRYPTION is
         * that sector's trailer.
         */
        private const val SECTOR_ENCRYPTION = 2
        private const val BLOCK_ENCRYPTION = 11

        /**
         * Caps only what is saved, not the list shown on screen.
         */
        private const val OPERATION_HISTORY_MAX_RECORD = 50

        private val DEFAULT_KEY_FF = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        private val DEFAULT_KEY_00 = byteArrayOf(0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte())
        private val ACCESS_DEFAULT = byteArrayOf(0xff.toByte(), 0x07.toByte(), 0x80.toByte(), 0x69.toByte())
        // placeholder key
        private val DEFAULT_KEY_JHX_A = byteArrayOf(0x01.toByte(), 0x02.toByte(), 0x03.toByte(), 0x04.toByte(), 0x05.toByte(), 0x06.toByte())
        // placeholder key
        private val DEFAULT_KEY_JHX_B = byteArrayOf(0x06.toByte(), 0x05.toByte(), 0x04.toByte(), 0x03.toByte(), 0x02.toByte(), 0x01.toByte())
        private val ACCESS_JXH = byteArrayOf(0x08.toByte(), 0x77.toByte(), 0x8F.toByte(), 0xFF.toByte())
        /**
         * Both arrays are 16-byte trailer images in the standard MIFARE layout of key A (6),
         * access bytes (4) and key B (6), so they fill one block for writeBlock.
         */
        private val ENCRYPTION_DATA = DEFAULT_KEY_JHX_A + ACCESS_JXH + DEFAULT_KEY_JHX_B
        private val DECRYPTION_DATA = DEFAULT_KEY_FF + ACCESS_DEFAULT + DEFAULT_KEY_FF
    }

    /**
     * Created lazily because NfcHelper takes the activity, so it is built on first use instead of
     * at construction.
     */
    private val nfc by lazy { NfcHelper(this) }

    /**
     * Hands the tag intent to NfcHelper, which is expected to call back the reader bound in
     * bindNfc.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        nfc.onNewIntent(intent)
    }

    /**
     * NFC is checked again on each resume, so turning NFC on in settings and returning will rebind
     * the reader.
     */
    override fun onResume() {
        super.onResume()
        bindNfc()
    }

    override fun bindView() = ActivityEncryptionCardBinding.inflate(layoutInflater)

    override fun initView() {
        title = function?.moduleTitle ?: "卡加密"
        viewBinding.rvMain.linear().setup {
            addType<EncryptionCard>(R.layout.item_encryption_card)
        }.models = mutableListOf()
        viewBinding.tvToOpenNfc.setOnClickListener {
            nfc.startNfcSettingActivity() // 打开NFC设置中心
        }
    }

    override fun initData() {
        viewBinding.tvHistoryCount.text = "本地只保留${OPERATION_HISTORY_MAX_RECORD}条记录"
        // Corrupt or mismatched JSON is swallowed by runCatching and gives null, so the list just
        // starts empty.
        kotlin.runCatching {
            Gson().fromJson<List<EncryptionCard>>(OPERATION_HISTORY,
                object : TypeToken<List<EncryptionCard>>() {}.type)
        }.getOrNull()?.let { viewBinding.rvMain.addModels(it) }
    }

    /**
     * 检查NFC，绑定事件
     */
    private fun bindNfc() {
        when (nfc.checkNfcState()) {
            NfcState.NONE -> {
                viewBinding.vNfcTips.visibility = VISIBLE
                viewBinding.tvToOpenNfc.visibility = GONE
                viewBinding.tvNfcTips.text = "当前设备不支持NFC"
            }
            NfcState.OPEN -> {
                viewBinding.vNfcTips.visibility = GONE
                // The callback is bound only in the OPEN state, so taps are not handled while NFC
                // is missing or off.
                nfc.bindOnInvokeRead(this::checkAuth)
            }
            NfcState.CLOSE -> {
                viewBinding.vNfcTips.visibility = VISIBLE
                viewBinding.tvToOpenNfc.visibility = VISIBLE
                viewBinding.tvNfcTips.text = "NFC已关闭"
            }
        }
    }

    /**
     * 检查是否有操作权限
     */
    private fun checkAuth(tag: Tag, cardId: Long) {
        // operatingMode throws IllegalArgumentException when no radio button is checked.
        val operation = operatingMode()
        if (operation == EncryptionCard.Operation.CHECK) {
            return disposeCard(operation, tag, cardId)
        }
        // The server call runs in a coroutine scope tied to the dialog. throwLoadEnd is applied to
        // the response before the authority flag is read, so the card is touched only after that
        // check and only when authority is true.
        scopeDialog(BubbleDialog(this, "读卡中")) {
            val response = Post<ApiResponse<EncryptionCardResponse>>("Card") {
                card0(user.relKey, cardId.toString(), operation.typeCode)
            }.await()
            response.throwLoadEnd()
            if (response.data.authority) {
                disposeCard(operation, tag, cardId)
            } else {
                Toasty.error(this@EncryptionCardActivity, "无权限: ${response.message}").show()
            }
        }
    }

    /**
     * 根据认证结果，处理卡
     */
    private fun disposeCard(operation: EncryptionCard.Operation, tag: Tag, cardId: Long) {
        // Any exception below, such as the card leaving the field during connect, authenticate or
        // write, skips the returns and falls through to the error display at the end.
        try {
            val datetime = TimeUtils.getNowString()
            viewBinding.tvCardId.text = cardId.toString()
            viewBinding.tvCardTime.text = datetime
            val mifareTag = MifareClassic.get(tag)
            mifareTag.connect()
            when (operation) {
                EncryptionCard.Operation.CHECK -> {
                    // Default keys are tried first, so a blank card reports "not encrypted" even
                    // if the custom keys would also work.
                    if (authDefaultKey(mifareTag)) {
                        checkCardState("未加密", EncryptionCard.Result.NOP.color)
                        return // 检查不需要刷据库
                    }
                    if (authJhxKey(mifareTag)) {
                        checkCardState("已加密", EncryptionCard.Result.SUCCESS.color)
                        return // 检查不需要刷据库
                    }
                    checkCardState("错误卡", EncryptionCard.Result.ERROR.color)
                    return // 检查不需要刷据库
                }
                EncryptionCard.Operation.ENCRYPTION -> {
                    val result = when {
                        // Writing the trailer needs the sector to be authenticated, which
                        // authDefaultKey has just done. Authenticating again with the custom keys
                        // then confirms the write took effect. If either step fails, the result is
                        // FAILURE.
                        authDefaultKey(mifareTag) -> if (encryptionCard(mifareTag) && authJhxKey(mifareTag)) EncryptionCard.Result.SUCCESS else EncryptionCard.Result.FAILURE
                        // A card that already opens with the custom keys is left unchanged and
                        // recorded as NOP.
                        authJhxKey(mifareTag) -> EncryptionCard.Result.NOP
                        else -> EncryptionCard.Result.ERROR
                    }
                    resultCardState(cardId, datetime, operation, result)
                    return
                }
                EncryptionCard.Operation.DECRYPTION -> {
                    val result = when {
                        authDefaultKey(mifareTag) -> EncryptionCard.Result.NOP
                        // This mirrors encryption: write the default trailer while the custom keys
                        // are authenticated, then confirm it by authenticating with the default
                        // keys.
                        authJhxKey(mifareTag) -> if (decryptionCard(mifareTag) && authDefaultKey(mifareTag)) EncryptionCard.Result.SUCCESS else EncryptionCard.Result.FAILURE
                        else -> EncryptionCard.Result.ERROR
                    }
                    resultCardState(cardId, datetime, operation, result)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only after an exception, because every branch above returns.
        checkCardState("错误", EncryptionCard.Result.ERROR.color)
        Toasty.error(this, "请勿移动卡").show()
    }

    /**
     * 认证默认秘钥
     */
    private fun authDefaultKey(tag: MifareClassic): Boolean {
        // Each key slot is accepted if either 0xFF×6 or 0x00×6 works. For example, A passes with
        // FF and B passes with 00, and the method returns true. Both slots must pass.
        var authA = tag.authenticateSectorWithKeyA(SECTOR_ENCRYPTION, DEFAULT_KEY_FF)
        var authB = tag.authenticateSectorWithKeyB(SECTOR_ENCRYPTION, DEFAULT_KEY_FF)
        if (!authA) authA = tag.authenticateSectorWithKeyA(SECTOR_ENCRYPTION, DEFAULT_KEY_00)
        if (!authB) authB = tag.authenticateSectorWithKeyB(SECTOR_ENCRYPTION, DEFAULT_KEY_00)
        return authA && authB
    }

    /**
     * 校验状态
     */
    private fun checkCardState(msg: String, color: Int) {
        viewBinding.tvCardState.text = msg
        viewBinding.tvCardState.setTextColor(color)
    }

    /**
     * 刷新列表
     */
    private fun resultCardState(cardId: Long, datetime: String, operation: EncryptionCard.Operation, result: EncryptionCard.Result) {
        viewBinding.tvCardState.text = result.msg
        viewBinding.tvCardState.setTextColor(result.color)

        // Only encrypt and decrypt results reach this point, so check-mode taps never enter the
        // history.
        val card = EncryptionCard(cardId, datetime, operation, result)
        viewBinding.rvMain.addModels(mutableListOf(card), index = 0)
        // Scrolling is posted so it runs after the adapter has laid out the newly inserted first
        // row.
        viewBinding.rvMain.post { viewBinding.rvMain.scrollToPosition(0) }
        viewBinding.rvMain.models?.let {
            // 保持历史纪录50条以下
            val endIndex = min(it.size, OPERATION_HISTORY_MAX_RECORD)
            OPERATION_HISTORY = Gson().toJson(it.subList(0, endIndex))
        }
    }

    /**
     * 认证自定义秘钥
     */
    private fun authJhxKey(tag: MifareClassic): Boolean {
        // Unlike authDefaultKey there is no fallback, and key A and key B are each checked against
        // their own value.
        val authA = tag.authenticateSectorWithKeyA(SECTOR_ENCRYPTION, DEFAULT_KEY_JHX_A)
        val authB = tag.authenticateSectorWithKeyB(SECTOR_ENCRYPTION, DEFAULT_KEY_JHX_B)
        return authA && authB
    }

    /**
     * 加密卡
     * @return 成功还是失败
     */
    private fun encryptionCard(tag: MifareClassic): Boolean {
        try {
            // writeBlock throws on failure instead of returning a status, so the catch turns that
            // into false for the caller's result.
            tag.writeBlock(BLOCK_ENCRYPTION, ENCRYPTION_DATA)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 解密卡
     * @return 成功还是失败
     */
    private fun decryptionCard(tag: MifareClassic): Boolean {
        try {
            tag.writeBlock(BLOCK_ENCRYPTION, DECRYPTION_DATA)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 操作模式
     */
    private fun operatingMode(): EncryptionCard.Operation {
        // The mode is read at tap time, so changing the selection affects the next card without
        // rebinding.
        return when (viewBinding.cbGroup.checkedRadioButtonId) {
            viewBinding.cbCheck.id -> EncryptionCard.Operation.CHECK
            viewBinding.cbEncryption.id -> EncryptionCard.Operation.ENCRYPTION
            viewBinding.cbDecryption.id -> EncryptionCard.Operation.DECRYPTION
            else -> throw IllegalArgumentException()
        }
    }
}
