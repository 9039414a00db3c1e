package uni.UNI646A167

import android.os.Looper
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions

@RunWith(RobolectricTestRunner::class)
class PromptTest {
    private val helper = DialogHelper()

    @Before fun clear() = PageStack.closeAll()

    private fun tap(text: String) {
        var button: UniElement? = null
        PageStack.overlays.toList().forEach { o -> o.walk { if (it.text == text) button = it } }
        button!!.dispatchEvent(UniPointerEvent("click"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmResolvesOnlyWhenConfirmIsTapped() {
        var confirmed = 0
        helper.showConfirm("删除?", null).then { _: Unit -> confirmed++ }
        tap("取消")
        assertEquals(0, confirmed)
        helper.showConfirm("删除?", null).then { _: Unit -> confirmed++ }
        tap("确定")
        assertEquals(1, confirmed)
        assertTrue(PageStack.overlays.isEmpty())
    }

    @Test
    fun actionSheetAnswersWithTheTappedIndex() {
        var index: Number = -1
        helper.showActionSheet(ShowActionSheetOptions(_uA("拍照", "相册"), success = { index = it.tapIndex }))
        tap("相册")
        assertEquals(1, index)
    }

}
