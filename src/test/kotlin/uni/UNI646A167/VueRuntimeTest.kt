package uni.UNI646A167

import android.os.Looper
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VueRuntimeTest {
    @Test
    fun reactiveObjectWriteRerunsComputedAndWatch() {
        val state = reactive(LoadingState())
        val label = computed { if (state.value) "loading" else "idle" }
        val seen = ArrayList<String>()
        watch(label, fun() { seen.add(label.value) })
        assertEquals("idle", label.value)
        state.value = true
        assertEquals("loading", label.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading"), seen)
    }

    @Test
    fun flexShowsItsContentAndEmitsClickWhenTapped() {
        val clicks = ArrayList<UniPointerEvent>()
        val page = UniElement("page")
        mountComponent(CreateVueComponent(GenComponentsUxFlexUxFlex::class.java),
            _uM("direction" to "column", "align" to "top", "onClick" to fun(e: UniPointerEvent) { clicks.add(e) }), page,
            slots = _uM("default" to withSlotCtx { _uA(_cE("text", null, "Hello")) }))
        val flex = page.children[0]
        assertEquals("flex-start", flex.style.getPropertyValue("align-items"))
        val text = flex.children[0]
        assertEquals("Hello", text.text)
        val tap = UniPointerEvent("click")
        text.dispatchEvent(tap)
        assertEquals(1, clicks.size)
        assertSame(tap, clicks[0])
    }
}
