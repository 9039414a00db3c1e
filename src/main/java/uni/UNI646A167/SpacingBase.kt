/*
 * Derives three reactive spacing values from one base, 5 apart: a base of 20 gives small 15,
 * normal 20 and large 25, with no lower bound applied.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class SpacingBase(spacing: Number) {
    open var normal: Ref<Number> = ref(0)
    open var small: Ref<Number> = ref(0)
    open var large: Ref<Number> = ref(0)
    /**
     * Updates the same Refs in place, using the same offsets as init.
     */
    open fun reset(spacing: Number) {
        this.normal.value = spacing
        this.small.value = spacing - 5
        this.large.value = spacing + 5
    }
    init {
        this.normal.value = spacing
        this.small.value = spacing - 5
        this.large.value = spacing + 5
    }
}
