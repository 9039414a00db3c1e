/*
 * Checks Convertor's datum shifts: WGS84 to GCJ02, convertorLngLat producing BD09 coordinates, and
 * BD09 back to WGS84. It also checks that a point outside China passes through unshifted.
 */
package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConvertorTest {
    @Test
    fun deviceFixInChinaBecomesBaiduCoordinates() {
        // Tiananmen: WGS84 39.908823,116.397470 is GCJ02 39.910226,116.403714 and BD09 39.916566,116.410086
        val gcj = Convertor.WGS84ToGCJ02(LatLng.from(39.908823, 116.397470))
        assertEquals(39.910226, gcj.latitude.toDouble(), 1e-6)
        assertEquals(116.403714, gcj.longitude.toDouble(), 1e-6)
        val bd = Convertor.convertorLngLat(LatLng.from(39.908823, 116.397470))
        assertEquals("BD09", bd.coordinateSys)
        assertEquals(39.916566, bd.latitude.toDouble(), 1e-6)
        assertEquals(116.410086, bd.longitude.toDouble(), 1e-6)
        // back to the device's system, within a metre
        val wgs = Convertor.BD09ToWGS84(bd)
        // The looser 1e-5 tolerance, about a metre in latitude, covers the inexact inverse
        // transform.
        assertEquals(39.908823, wgs.latitude.toDouble(), 1e-5)
        assertEquals(116.397470, wgs.longitude.toDouble(), 1e-5)
    }

    @Test
    fun pointsOutsideChinaAreNotShifted() {
        val tokyo = LatLng.from(35.6812, 139.7671)
        // assertSame means the very same LatLng object is returned, not an equal copy.
        assertSame(tokyo, Convertor.WGS84ToGCJ02(tokyo))
    }
}
