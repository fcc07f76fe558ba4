package com.jaltato.customer.ui.shared.locationSelectionMap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.databinding.ActivityLocationSelectionMapBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity

/**
 * Picks a point for the receiver's location and returns it as a LatLng under "1" of a Bundle
 * under extra "1" (the caller's point comes in the same way). No map is drawn here: the point, or
 * the country's default location when none came in, is shown as text and returned with Done.
 */
class LocationSelectionMapActivity : JaltaToActivity() {

    private lateinit var binding: ActivityLocationSelectionMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_selection_map)
        val location = intent.getBundleExtra("1")?.getParcelable<LatLng>("1")
            ?: Helper.getMapDefaultLocation()
        binding.mapContainer.addView(TextView(this).apply {
            text = "${location.latitude}, ${location.longitude}"
        })
        binding.buttonDone.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("1", location)
            setResult(Activity.RESULT_OK, Intent().putExtra("1", bundle))
            finish()
        }
    }
}
