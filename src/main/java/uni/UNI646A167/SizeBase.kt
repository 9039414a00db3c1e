/*
 * Derives five reactive font sizes from one base size, shifted by -4, -2, 0, +2 and +4; a base of
 * 14 gives 10, 12, 14, 16 and 18.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class SizeBase(fontSize: Number) {
    open var normal: Ref<Number> = ref(0)
    open var mini: Ref<Number> = ref(0)
    open var small: Ref<Number> = ref(0)
    open var large: Ref<Number> = ref(0)
    open var huge: Ref<Number> = ref(0)
    /**
     * Writes into the existing Refs instead of replacing them, so anything holding these Refs sees
     * the new sizes.
     */
    open fun reset(fontSize: Number) {
        this.normal.value = fontSize
        this.mini.value = fontSize - 4
        this.small.value = fontSize - 2
        this.large.value = fontSize + 2
        this.huge.value = fontSize + 4
    }
    init {
        this.normal.value = fontSize
        this.mini.value = fontSize - 4
        this.small.value = fontSize - 2
        this.large.value = fontSize + 2
        this.huge.value = fontSize + 4
    }
}
