/*
 * Default Chinese labels for whether a machine is rented, sold or given.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MachineRentSellTexts internal constructor() : UTSJSONObject(){
    // 租
    var rent: String = "租";
    // 售
    var sell: String = "售";
    // 赠
    var handsel: String = "赠";
}
