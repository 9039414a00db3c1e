/*
 * Holds everything AliossManager reads when it is built: the STS credentials and endpoint for the
 * client, the bucket for uploads, and identifiers it stores.
 */
package uts.sdk.modules.baseFilesAlioss

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InitializeOptions (

@JsonNotNull
open var companyId: String,

@JsonNotNull
open var memberId: String,

@JsonNotNull
open var backUrl: String,

@JsonNotNull
open var bucketName: String,

@JsonNotNull
open var endpoint: String,

@JsonNotNull
open var businessType: String,

@JsonNotNull
open var accessKeyId: String,

@JsonNotNull
open var securityToken: String,

@JsonNotNull
open var accessKeySecret: String

) : UTSObject() {
}
