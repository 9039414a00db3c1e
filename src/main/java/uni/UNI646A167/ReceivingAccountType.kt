/*
 * Holds the default names for the personal, corporate and other receiving account kinds.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ReceivingAccountType (
      var personal:String = "个人账户",
  var corporate:String = "对公账户",
  var other:String = "其它账户",
) : UTSJSONObject()
