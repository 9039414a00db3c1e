/*
 * Holds the configuration-type heading plus labels for the standard, extended and deslagging
 * models.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceConfigTypes (
      var configType:String = "款型配置",
  var standard:String = "常规款",
  var extended:String = "加长款",
  var deslagging:String = "除渣款",
) : UTSJSONObject()
