/*
 * Holds the default labels for choosing single or batch specifications.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceSpecifications (
     
       var single:String = "单个",
  var batch:String = "批量",
) : UTSJSONObject()
