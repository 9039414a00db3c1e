package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import io.dcloud.uniapp.extapi.UniDevice
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** ux-upload in a form: the chosen image goes through Upload and the OSS SDK into the backend stand-in's file store. */
@RunWith(RobolectricTestRunner::class)
class UploadTest {
    private val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }

    private fun elements(e: UniElement): kotlin.collections.List<UniElement> = listOf(e) + e.children.flatMap { elements(it) }

    /** Signs the supplier in, opens a form dialog with one file field and picks [image] through its add tile. */
    private fun chooseInForm(onOk: (UTSJSONObject) -> Unit = {}) {
        assertTrue(awaitOnLooper(onLoginUserAccount("13900000002", "Supplier@2024")).success)
        UniDevice.files.clear()
        UniDevice.files.add(image.path)
        getFormDialogHelper().open(FormDialogHelperParams(_uA(Schema("files", "array", "附件", "FormFieldFile", decorator = "FormItem")),
            onOk = { data -> onOk(data); wrapUTSPromise(suspend { true }) }))
        AppHarness.waitFor("附件")
        // the add tile shows only an icon: the last grid item of the form
        elements(Console.layers().last { it.first.endsWith("formDialog") }.second).last { it.getAttribute("class") == "ux-grid-item" }.dispatchEvent(UniPointerEvent("click"))
        ConsoleMain.idle(0)
        assertTrue(Console.tap("图片"))
    }

    @Test
    fun aChosenImageIsStoredAndTheFormShowsItByItsUrl() {
        val backend = AppHarness.start()
        var value: UTSArray<String>? = null
        chooseInForm { value = it["files"] as UTSArray<String> }
        val chosen = AppHarness.waitFor("[image ${image.path}]")
        assertTrue(chosen, "[image ${image.path}]" in chosen)
        Console.tap("提交")
        ConsoleMain.idle(200)
        val key = value!!.single()
        // the form keeps the file key; a form that holds it shows the stored file by its URL
        getFormDialogHelper().open(FormDialogHelperParams(_uA(Schema("files", "array", "附件", "FormFieldFile", decorator = "FormItem")),
            initialValues = _uO("files" to key), onOk = { wrapUTSPromise(suspend { true }) }))
        val url = "http://127.0.0.1:${backend.port}/yjw/$key"
        val form = AppHarness.waitFor("[image $url]")
        assertTrue(form, "[image $url]" in form)
        // the stored bytes, downloaded and opened as a document, are the chosen file's
        getFileUploadHelper().openDocumentNetwork(key)
        val opened = UniDevice.opened.size
        while (UniDevice.opened.size == opened) ConsoleMain.idle(100)
        assertArrayEquals(image.readBytes(), File(UniDevice.opened.last()).readBytes())
        logOutAndStop(backend)
    }

    @Test
    fun aRefusedUploadReportsItsError() {
        val backend = AppHarness.start()
        // the credentials point the SDK at another store, which didn't issue them and refuses the PUT
        val other = BackendServer(File("stubs/backend/seed.json")).start()
        System.setProperty("backend.ossEndpoint", "http://127.0.0.1:${other.port}")
        try {
            chooseInForm()
            val screen = AppHarness.waitFor("文件上传失败")
            assertTrue(screen, "文件上传失败：InvalidAccessKeyId" in screen)
        } finally {
            System.clearProperty("backend.ossEndpoint")
            other.stop()
            logOutAndStop(backend)
        }
    }
}
