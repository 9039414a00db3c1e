/*
 * Plain location record holding coordinates, an address and province, city and county codes and
 * names, convertible to and from UTSJSONObject. toJson writes all ten fields under their own
 * names, and from reads the same keys back, filling gaps with defaults.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class LocationData {
    open var latitude: Number = 0
    open var longitude: Number = 0
    open var address: String = ""
    open var provinceCode: String = ""
    open var provinceName: String = ""
    open var cityCode: String = ""
    open var cityName: String = ""
    open var countyCode: String = ""
    open var countyName: String = ""
    open var coordinate: String = ""
    open fun toJson(): UTSJSONObject {
        return _uO("latitude" to latitude, "longitude" to longitude, "address" to address, "provinceCode" to provinceCode, "provinceName" to provinceName, "cityCode" to cityCode, "cityName" to cityName, "countyCode" to countyCode, "countyName" to countyName, "coordinate" to coordinate)
    }
    companion object {
        fun from(data: UTSJSONObject): LocationData {
            var loc = LocationData();
            // A missing latitude or longitude becomes 0.
            loc.latitude = data.getNumber("latitude") ?: 0;
            loc.longitude = data.getNumber("longitude") ?: 0;
            loc.provinceCode = data.getString("provinceCode") ?: "";
            loc.provinceName = data.getString("provinceName") ?: "";
            loc.cityCode = data.getString("cityCode") ?: "";
            loc.cityName = data.getString("cityName") ?: "";
            loc.countyCode = data.getString("countyCode") ?: "";
            loc.countyName = data.getString("countyName") ?: "";
            // Unlike the field default of "", a missing coordinate becomes "BD09", so
            // LocationData() and from of an empty object differ in this field only.
            loc.coordinate = data.getString("coordinate") ?: "BD09";
            loc.address = data.getString("address") ?: "";
            return loc;
        }
    }
}
