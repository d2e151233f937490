/*
 * Shows one family member's health details in a popup. The layout is inflated when the popup is
 * built. onViewCreated then fills the name, health code type, vaccination and contact texts from
 * the HealthStatisticsMemberDetails passed in, and loads the health, travel and contact code
 * images. Tapping any of these images opens it large through the host activity's showImage, and
 * the close icon dismisses the popup.
 */
package com.lorrovex.hzn.ui.activity.health

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showImage

import razerdp.basepopup.BasePopupWindow

/** 家庭管理：健康数据 */
class HealthStatisticsFamilyDetailsPopup(private val activity: AppCompatActivity, private val healthData: HealthStatisticsMemberDetails) : BasePopupWindow(activity) {
    /**
     * Inflates the popup layout once per instance, and onViewCreated looks up its views by id.
     */
    init {
        contentView = createPopupById(R.layout.popup_health_statistics_family_details)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<TextView>(R.id.tvPerson).text = healthData.name
        contentView.findViewById<TextView>(R.id.tvHealthCodeType).text = healthData.typeText
        contentView.findViewById<TextView>(R.id.tvPerson).text = healthData.name
        contentView.findViewById<TextView>(R.id.tvVaccination).text = healthData.vaccines
        contentView.findViewById<TextView>(R.id.tvContact).text = healthData.touch
        val ivHealthCode = contentView.findViewById<ImageView>(R.id.ivHealthCode)
        ivHealthCode.loadImage(healthData.healthImage, hasHolder = true)
        ivHealthCode.setOnClickListener { activity.showImage(arrayOf(healthData.healthImage)) }
        val ivTravelCode = contentView.findViewById<ImageView>(R.id.ivTravelCode)
        // A blank travelImage (empty or only whitespace) hides the whole vTravelCode block rather
        // than showing an empty picture. The health and contact images get no such check and are
        // always loaded with a placeholder.
        if (healthData.travelImage.isBlank()) {
            findViewById<View>(R.id.vTravelCode).visibility = View.GONE
        } else {
            findViewById<View>(R.id.vTravelCode).visibility = View.VISIBLE
            ivTravelCode.loadImage(healthData.travelImage, hasHolder = true)
            ivTravelCode.setOnClickListener { activity.showImage(arrayOf(healthData.travelImage)) }
        }
        val ivTouchCode = contentView.findViewById<ImageView>(R.id.ivTouchCode)
        ivTouchCode.loadImage(healthData.touchImage, hasHolder = true)
        ivTouchCode.setOnClickListener { activity.showImage(arrayOf(healthData.touchImage)) }
        contentView.findViewById<ImageView>(R.id.ivClosePopup).setOnClickListener { dismiss() }
    }

}
