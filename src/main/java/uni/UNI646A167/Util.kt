package uni.UNI646A167

import io.dcloud.uniapp.vue.VueComponent

open class Util(val core: Core) {
    /**
     * Calls `method` with `args` on the nearest ancestor component named `componentName`, as
     * ux-grid-item does to register with its ux-grid. Nothing happens when there is no such ancestor.
     */
    open fun `$dispatch`(proxy: VueComponent, componentName: String, method: String, vararg args: Any?) {
        var parent = proxy.`$parent`
        while (parent != null && parent.`$options`.name != componentName) {
            parent = parent.`$parent`
        }
        parent?.`$callMethod`(method, *args)
    }
}
