/*
 * Converts LatLng points between the BD09, GCJ02 and WGS84 systems named by each point's
 * coordinateSys tag, with the target system chosen by the shared engine setting. convertorLngLat
 * dispatches each point to a pairwise converter. WGS84 and BD09 always pass through GCJ02, so
 * BD09ToWGS84 is BD09ToGCJ02 followed by GCJ02ToWGS84. The WGS84/GCJ02 pair shares the
 * transformLat/transformLng offset series and skips points outside a fixed box.
 */
package uni.UNI646A167

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.times

open class Convertor {
    companion object {
        /**
         * Shared by all callers and read on every convertorLngLat call, so it must be set before
         * converting. Only "bmap", "hwmap" and "timap" select a target; any other value leaves
         * points unchanged.
         */
        var engine = "bmap" // 地图引擎
        private val x_pi = Math.PI * 3000.0 / 180.0
        private val semiMajorAxis = 6378245.0
        private val eccentricitySquared = 0.00669342162296594323

        /**
         * Returns a raw latitude offset as a polynomial plus sine terms. Callers pass x =
         * longitude - 105 and y = latitude - 35, and they scale the result to degrees afterwards.
         */
        private fun transformLat(x:Number, y:Number):Number {
            var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
            ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
            ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
            return ret;
        }

        private fun transformLng(x:Number, y:Number):Number{
            var ret =  300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
            ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
            ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            return ret;
        }

        /**
         * Builds a new array, but an element may be the same instance as its input when
         * convertorLngLat leaves it unconverted.
         */
        fun convertorLngLatList(points:UTSArray<LatLng>):UTSArray<LatLng>{
            return points.map { lng ->
                return@map convertorLngLat(lng);
            };
        }

        /**
         * Returns a new converted point, or the input itself when it is already in the target
         * system or its tag is not handled. For example, with "timap" a BD09 point goes through
         * BD09ToWGS84.
         */
        fun convertorLngLat(point:LatLng):LatLng{
            if(engine=="bmap"){//如果目标坐标系是百度
                if(point.coordinateSys!="BD09") {
                    if (point.coordinateSys == "GCJ02") {
                        return GCJ02ToBD09(point);
                    } else if (point.coordinateSys == "WGS84") {
                        return WGS84ToBD09(point);
                    } else {
                        // An unrecognised tag is relabelled in place as BD09 without moving the
                        // coordinates, so this branch mutates the caller's object.
                        point.setCoordinate("BD09");
                        return point;
                    }
                }
            }else if(engine=="hwmap"){
                if(point.coordinateSys!="GCJ02") {
                    if (point.coordinateSys == "BD09") {
                        return BD09ToGCJ02(point);
                    } else if (point.coordinateSys == "WGS84") {
                        return WGS84ToGCJ02(point);
                    }
                }
            }else if(engine=="timap"){//天地图
                if(point.coordinateSys=="GCJ02"){
                    return  GCJ02ToWGS84(point);
                }else if(point.coordinateSys=="BD09"){
                    return  BD09ToWGS84(point);
                }else if(point.coordinateSys=="WGS84"){
                    return point;
                }
            }
            return  point;
        }

        /**
         * WGS84=>BD09
         * @param 经纬度
         */
        fun WGS84ToBD09(point: LatLng): LatLng {
            return GCJ02ToBD09(WGS84ToGCJ02(point));
        }

        fun BD09ToWGS84(point: LatLng): LatLng {
            return GCJ02ToWGS84(BD09ToGCJ02(point));
        }

        fun BD09ToGCJ02(point: LatLng): LatLng {
            val x = point.longitude - 0.0065;
            val y = point.latitude - 0.006;
            // After the fixed offsets are removed, the point is handled in polar form. The radius
            // z and angle theta get small sine and cosine corrections driven by x_pi, then they
            // are turned back into longitude and latitude.
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
            val lng = z * Math.cos(theta);
            val lat = z * Math.sin(theta);
            val wgs84_coord = LatLng.from(lat, lng);
            wgs84_coord.setCoordinate("GCJ02");
            return wgs84_coord;
        }

        /**
         * GCJ02=>BD09
         * @param 经纬度
         */
        fun GCJ02ToBD09(point: LatLng): LatLng {
            val lng = point.longitude
            val lat = point.latitude
            // Mirrors BD09ToGCJ02: the corrections are added rather than subtracted, and the fixed
            // offsets are added after leaving polar form. LatLng.from takes latitude first.
            val z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi)
            val theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi)
            val x = z * Math.cos(theta) + 0.0065
            val y = z * Math.sin(theta) + 0.006
            val bd_coord = LatLng.from(y, x);
            bd_coord.setCoordinate("BD09");
            return bd_coord;
        }

        /**
         * CGCS2000=>GCJ02
         * @param 经纬度
         */
        fun CGCS2000ToGCJ02(point: LatLng): LatLng{
            val cgcs2000=point;
            return  cgcs2000;
        }

        /**
         * GCJ02=>CGCS2000（EPSG:4490）
         * @param 经纬度
         */
        fun GCJ02ToCGCS2000(point: LatLng): LatLng{
            val cgcs2000=point;
            return cgcs2000
        }

        fun GCJ02ToWGS84(point: LatLng): LatLng {
            // A point outside the outOfChina box comes back as the same instance, with its
            // original tag.
            if (outOfChina(point)) {
                return point;
            }
            else {
                // The offset is evaluated at the GCJ02 input and subtracted once. This makes a
                // single-step inverse of WGS84ToGCJ02, which adds the same offset evaluated at the
                // WGS84 input.
                var dlat = transformLat(point.longitude - 105.0, point.latitude - 35.0);
                var dlng = transformLng(point.longitude - 105.0, point.latitude - 35.0);
                var radlat = point.latitude / 180.0 * Math.PI;
                var magic = Math.sin(radlat);
                // magic becomes 1 - e²·sin²(lat). The next lines divide the offsets by the
                // meridian radius a(1-e²)/magic^1.5 and by the parallel radius
                // a·cos(lat)/sqrt(magic), which turns them into degrees.
                magic = 1 - eccentricitySquared * magic * magic;
                var sqrtmagic = Math.sqrt(magic);
                dlat = (dlat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtmagic) * Math.PI);
                dlng = (dlng * 180.0) / (semiMajorAxis / sqrtmagic * Math.cos(radlat) * Math.PI);
                var mglat = point.latitude - dlat;
                var mglng = point.longitude - dlng;
                var wgs84_coord = LatLng.from(mglat, mglng);
                wgs84_coord.setCoordinate("WGS84");
                return wgs84_coord;
            }
        }

        /**
         * WGS84转GCj02
         * @param 经纬度
         */
        fun WGS84ToGCJ02(point: LatLng): LatLng {
            if (outOfChina(point)) {
                return point;
            } else {
                var dlat = transformLat(point.longitude - 105.0, point.latitude - 35.0);
                var dlng = transformLng(point.longitude - 105.0, point.latitude - 35.0);
                var radlat = point.latitude / 180.0 * Math.PI;
                var magic = Math.sin(radlat);
                magic = 1 - eccentricitySquared * magic * magic;
                var sqrtmagic = Math.sqrt(magic);
                dlat = (dlat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtmagic) * Math.PI);
                dlng = (dlng * 180.0) / (semiMajorAxis / sqrtmagic * Math.cos(radlat) * Math.PI);
                // Apart from the tag, adding here instead of subtracting is the only difference
                // from GCJ02ToWGS84.
                var mglat = point.latitude + dlat;
                var mglng = point.longitude + dlng;
                var wgs84_coord = LatLng.from(mglat,mglng);
                wgs84_coord.setCoordinate("GCJ02");
                return wgs84_coord;
            }
        }

        /**
         * 判断是否在中国范围外(wgs84)
         */
        fun outOfChina(point:LatLng):Boolean{
            // This is a plain rectangle test. A point at longitude 139 exceeds 137.8347, so it
            // counts as outside whatever its latitude.
            if (point.longitude < 72.004 || point.longitude > 137.8347){
                return true;
            }
            return (point.latitude < 0.8293 || point.latitude > 55.8271);
        }

        /**
         * Expects at least one coordinate, because it divides by coords.length and reads coords[0]
         * for the tag.
         */
        fun getCenter(coords:UTSArray<LatLng>):LatLng{
            var totalLat:Number=0.00;
            var totalLng:Number=0.00;
            var totalZ:Number=0.00;
            for (coord in resolveUTSValueIterator(coords)) {
                // Each point becomes a unit vector, and despite their names totalLat, totalLng and
                // totalZ accumulate its x, y and z components.
                var lat = coord.latitude * Math.PI / 180;
                var lng = coord.longitude * Math.PI / 180;
                var x = Math.cos(lat) * Math.cos(lng);
                var y = Math.cos(lat) * Math.sin(lng);
                var z = Math.sin(lat);
                totalLat+=x;
                totalLng+=y;
                totalZ+=z;
            }
            var avgLat = totalLat / coords.length;
            var avgLng = totalLng / coords.length;
            var avgZ = totalZ / coords.length;

            // Turns the mean vector back into angles. For example, points at latitude 0 with
            // longitudes 0 and 90 average to x 0.5, y 0.5, z 0, which gives longitude atan2(0.5,
            // 0.5) = 45 and latitude 0.
            var finalLng = Math.atan2(avgLng, avgLat);
            var hyp = Math.sqrt(avgLat * avgLat + avgLng * avgLng);
            var finalLat = Math.atan2(avgZ, hyp);

            var cartesianCoord = LatLng.from(finalLat * 180 / Math.PI,finalLng * 180 / Math.PI);
            cartesianCoord.setCoordinate(coords[0].coordinateSys);
            return  cartesianCoord;
        }
    }
}
