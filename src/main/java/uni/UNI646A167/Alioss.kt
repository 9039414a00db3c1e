/*
 * Holds OSS connection settings and builds a client from them. from() copies every setting out of
 * a JSON object, then passes them, along with company.id and company.currentMemberId, to
 * useAlioss. aliossClient stays null until from() has been called.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.baseFilesAlioss.IAlioss
import uts.sdk.modules.baseFilesAlioss.InitializeOptions
import uts.sdk.modules.baseFilesAlioss.useAlioss

open class Alioss {
    var backUrl: String = "";
    var endpoint: String = "";
    var bucketName: String = "";
    var accessKeyId: String = "";
    var securityToken: String = "";
    var accessKeySecret: String = "";
    var timeout: Number = 180000000;
    var aliossClient: IAlioss? = null;

    fun from(data: UTSJSONObject) {
        // Each cast fails with an exception if its key is missing or not a string, so from() stops
        // before aliossClient is set.
        this.backUrl = data["backUrl"] as String;
        this.endpoint = data["endpoint"] as String;
        this.bucketName = data["bucketName"] as String;
        this.accessKeyId = data["accessKeyId"] as String;
        this.securityToken = data["securityToken"] as String;
        this.accessKeySecret = data["accessKeySecret"] as String;
        this.aliossClient = useAlioss(InitializeOptions(company.id, company.currentMemberId, this.backUrl, this.bucketName, this.endpoint, "", this.accessKeyId, this.securityToken, this.accessKeySecret));
    }
}
