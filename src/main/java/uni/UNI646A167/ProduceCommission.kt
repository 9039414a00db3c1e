/*
 * Holds the default labels for the rent, sell and rent-to-sell commission choices.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceCommission (
      var rent:String = "租",
  var sell:String = "售",
  var rent_to_sell:String = "租转买",
) : UTSJSONObject()
