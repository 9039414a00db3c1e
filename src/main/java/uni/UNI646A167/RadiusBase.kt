/*
 * Keeps three reactive radii derived from one base value: small is two less and large is two more,
 * so radius 8 gives 6, 8 and 10.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class RadiusBase (radius: Number) {
	open var normal: Ref<Number> = ref(0)
	open var small: Ref<Number> = ref(0)
	open var large: Ref<Number> = ref(0)

	init {
		normal.value = radius
		small.value = radius - 2
		large.value = radius + 2
	}

	/**
	 * Writes the new values into the existing refs, as the constructor does, so anything bound to
	 * them sees the change.
	 */
	open fun reset(radius: Number) {
		normal.value = radius
		small.value = radius - 2
		large.value = radius + 2
	}
}
