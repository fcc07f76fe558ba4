package com.jaltato.customer.ui.shared.locationSelectionMap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.databinding.ActivityLocationSelectionMapBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity

/**
 * Stand-in for the map renderer, which needs a device and Google's map service.
 * Picks a point for the receiver's location and returns it as a LatLng under "1" of a Bundle
 * under extra "1" (the caller's point comes in the same way). No map is drawn here: a latitude
 * and a longitude field, filled with the point or the country's default location when none came
 * in, are returned with Done.
 */
class LocationSelectionMapActivity : JaltaToActivity() {

    private lateinit var binding: ActivityLocationSelectionMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_selection_map)
        val location = intent.getBundleExtra("1")?.getParcelable<LatLng>("1")
            ?: Helper.getMapDefaultLocation()
        val fields = listOf(R.string.label_latitude to location.latitude, R.string.label_longitude to location.longitude).map { (hint, value) ->
            EditText(this).apply {
                setHint(hint)
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                setText(value.toString())
            }
        }
        binding.mapContainer.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach { addView(it) }
        })
        binding.buttonDone.setOnClickListener {
            val (latitude, longitude) = fields.map { it.text.toString().toDoubleOrNull() }
            if (latitude == null || longitude == null) {
                Helper.showErrorMessage(this, getString(R.string.error_fill_all_mandatory_fields))
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putParcelable("1", LatLng(latitude, longitude))
            setResult(Activity.RESULT_OK, Intent().putExtra("1", bundle))
            finish()
        }
    }
}
