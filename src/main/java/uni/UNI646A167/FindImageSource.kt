package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The stored files of the given file keys, in the server's order; an empty list when the request
 * fails.
 */
fun findImageSourceList(fileKeys: UTSArray<String>): UTSPromise<UTSArray<FileData>> {
    return wrapUTSPromise(suspend w@{
        val res = await(httpClient.post(HttpClientOptions__1(httpClient.commonServerUrl + "/file/list", _uO("fileKeys" to fileKeys))))
        if (!res.success) {
            return@w UTSArray<FileData>()
        }
        return@w FileData.fromList((res.data["list"] as UTSArray<UTSJSONObject>?) ?: UTSArray())
    })
}

/** The URL of the file stored under fileKey, or "" when there is none. */
fun findImageSourceUrl(fileKey: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val files = await(findImageSourceList(_uA(fileKey)))
        return@w if (files.isEmpty()) "" else files[0].fileUrl
    })
}
