package uni.UNI646A167

/**
 * A point and the coordinate system its numbers are in ("WGS84", "GCJ02" or "BD09").
 */
open class LatLng(open var latitude: Number, open var longitude: Number, open var coordinateSys: String = "WGS84") {
    open fun setCoordinate(coordinateSys: String) {
        this.coordinateSys = coordinateSys
    }
    companion object {
        // Latitude first; a new point is taken to be a WGS84 fix until setCoordinate says otherwise.
        fun from(latitude: Number, longitude: Number): LatLng {
            return LatLng(latitude, longitude)
        }
    }
}
