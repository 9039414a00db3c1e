/*
 * Holds the default labels for the soak, wash, dry, extended soak and double rinse features.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceFeatures (
      var soak:String = "浸泡",
  var wash:String = "清洗",
  var dry:String = "烘干",
  var soakExtended:String = "浸泡加长",
  var doubleRinse:String = "双漂洗",
) : UTSJSONObject()
