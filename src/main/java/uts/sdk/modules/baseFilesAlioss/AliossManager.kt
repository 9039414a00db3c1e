/*
 * Uploads local files to an Aliyun OSS bucket. The constructor builds one OSSClient from temporary
 * STS credentials, the endpoint and fixed timeout, concurrency and retry settings, and keeps the
 * bucket name. putObject reads that client, so it can only run once construction has finished.
 * Each upload is submitted asynchronously and reports back only through the caller's success or
 * fail callback.
 */
package uts.sdk.modules.baseFilesAlioss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid

class AliossManager(options: InitializeOptions) : IAlioss {
    lateinit var client: OSSClient
    var companyId: String = ""
    var memberId: String = ""
    var businessType: String = ""
    var bucketName: String = ""
    var backUrl: String = ""
    init {
        companyId = options.companyId
        memberId = options.memberId
        businessType = options.businessType
        bucketName = options.bucketName
        backUrl = options.backUrl
        // STS credentials take three parts in this order: key id, secret, then the security token.
        val credentialProvider = OSSStsTokenCredentialProvider(options.accessKeyId, options.accessKeySecret, options.securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // Socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
        this.client = OSSClient(UTSAndroid.getUniActivity()!!.applicationContext, options.endpoint, credentialProvider,conf)
    }
    override fun putObject(options: PutObjectOptions
    ) {
        // Turns a "file:" path into a plain local path, e.g. "file:/sdcard/a.jpg" becomes
        // "/sdcard/a.jpg"; paths without the prefix pass through unchanged.
        val uploadToAliyun = options.fileAsset.removePrefix("file:")
        val put = PutObjectRequest(this.bucketName!!,options.fileKey,uploadToAliyun)
        // Returns at once; the result arrives later in one of the two callbacks.
        this.client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(req: PutObjectRequest, result: PutObjectResult) {
                options.success()
            }
            override fun onFailure(req: PutObjectRequest, clientEx: ClientException?, serviceEx: ServiceException?) {
                // The server's error code is preferred, then the client exception message, else an
                // empty string.
                options.fail?.invoke(UniError(serviceEx?.errorCode ?: clientEx?.message ?: ""))
            }
        })

    }
}
