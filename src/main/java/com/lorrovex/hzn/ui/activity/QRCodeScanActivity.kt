/*
 * Runs a camera scanner that reads only QR codes inside a centred area and returns the decoded
 * text to the caller. The base activity calls initCameraScan, getLayoutId and createAnalyzer to
 * set up scanning. It calls onScanResultCallback with a decoded result, which ends the screen with
 * RESULT_OK and the text under CameraScan.SCAN_RESULT.
 */
package com.lorrovex.hzn.ui.activity

import android.content.Intent
import com.google.zxing.Result
import com.lorrovex.hzn.R
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer

/**
 * 二维码扫描
 */
class QRCodeScanActivity : BarcodeCameraScanActivity() {

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true) //设置是否播放音频
    }

    /**
     * 确保扫码预览框和扫码线的位置刚好能与布局中的扫码区域对应。
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val decodeConfig = DecodeConfig()
        // With full-area scanning off, only the centred region sized by the 0.8 ratio is passed to
        // the decoder.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
            .setFullAreaScan(false)//设置是否全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例，设置的比例最终决定区域的大小

            .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量，为0表示居中
            .setAreaRectHorizontalOffset(0) //设置识别区域水平方向偏移量，为0表示居中


        return MultiFormatAnalyzer(decodeConfig)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
        setResult(RESULT_OK, intent)
        finish()
    }
}
