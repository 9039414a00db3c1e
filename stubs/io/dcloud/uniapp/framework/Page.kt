// Stand-in for the uni-app x page base class (io.dcloud.uniapp.framework.Page): a component that a page stack mounts.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)
