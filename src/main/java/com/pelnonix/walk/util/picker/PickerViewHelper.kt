package com.pelnonix.walk.util.picker

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 省市区三级选择器
 *
 * The data is the asset province.json: a list of provinces
 * `[{"name": "广东省", "city": [{"name": "广州市", "area": ["天河区", ...]}, ...]}, ...]`.
 * A city with an empty area list gives "" as its area.
 */
class PickerViewHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi
) {

    private class City(val name: String, val areas: List<String>)

    private class Province(val name: String, val cities: List<City>)

    private var provinces: List<Province> = emptyList()

    /**
     * Reads and parses the asset (call off the main thread); true once there is something to pick.
     */
    fun initJsonData(): Boolean {
        return try {
            val json = context.assets.open(ASSET_FILE).bufferedReader().use { it.readText() }
            val root = moshi.adapter(Any::class.java).fromJson(json) as? List<*> ?: return false
            provinces = root.mapNotNull { p ->
                val province = p as? Map<*, *> ?: return@mapNotNull null
                val cities = (province["city"] as? List<*>).orEmpty().mapNotNull { c ->
                    val city = c as? Map<*, *> ?: return@mapNotNull null
                    City(city["name"]?.toString().orEmpty(), (city["area"] as? List<*>).orEmpty().map { it.toString() })
                }
                Province(province["name"]?.toString().orEmpty(), cities)
            }
            provinces.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Asks for the province, then the city, then the area, each in a list dialog; onSelected gets
     * the three names once the last step is picked. Cancelling any step picks nothing.
     */
    fun showPickerView(activity: Activity, onSelected: (String, String, String) -> Unit) {
        if (provinces.isEmpty()) return
        choose(activity, provinces.map { it.name }) { p ->
            val province = provinces[p]
            if (province.cities.isEmpty()) {
                onSelected(province.name, "", "")
                return@choose
            }
            choose(activity, province.cities.map { it.name }) { c ->
                val city = province.cities[c]
                if (city.areas.isEmpty()) {
                    onSelected(province.name, city.name, "")
                    return@choose
                }
                choose(activity, city.areas) { a -> onSelected(province.name, city.name, city.areas[a]) }
            }
        }
    }

    private fun choose(activity: Activity, items: List<String>, onPick: (Int) -> Unit) {
        AlertDialog.Builder(activity)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onPick(which)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        const val ASSET_FILE = "province.json"
    }
}
