/*
 * Holds the default labels for the two production kinds, modular and whole-machine.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceSeriesType (
      var module:String = "模块化生产",
  var machine:String = "整机生产",
) : UTSJSONObject()
