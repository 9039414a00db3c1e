/*
 * Holds one application record and converts it to and from a UTSJSONObject. from fills the fields
 * from an object in which id, server, code, name and groupId must be strings, while url, pic,
 * source and expireTime keep their defaults when absent. It also turns numeric flags into booleans
 * and takes the auth code out of a nested JSON string. toJson writes the same keys and encodings
 * that from reads. copy makes a field-by-field duplicate, and the companion builds instances from
 * one object or from a list.
 */
package uni.UNI646A167

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

open class ApplicationData {
    open var applicationId: String = "";
    open var applicationServer: String = "";
    open var applicationCode: String = "";
    open var applicationName: String = "";
    open var applicationUrl: String = "";
    open var applicationPic: String = "";
    open var applicationAuthCode: String = "";
    /**
     * Starts as the client code, and from replaces it only when the input has an applicationSource
     * key.
     */
    open var applicationSource: String = ApplicationSource.client;
    open var expireTime: String = "";
    open var groupId: String = "";
    /**
     * Read from and written to the JSON key approve, not approvel.
     */
    open var approvel: Boolean = false;
    open var quickOperation: Boolean = false;
    open var homePageApprove: Boolean = false;
    open var homePageRecord: Boolean = false;
    open var dashboardApp: Boolean = false;
    open var showMyNavigation: Boolean = false;
    open var hideInApp: Boolean = false;
    open var showInTab: Boolean = false;
    open fun from(data: UTSJSONObject) {
        // These casts, and the one for groupId, have no null check, so a missing or non-string
        // value throws instead of leaving the default.
        this.applicationId = data["applicationId"] as String;
        this.applicationServer = data["applicationServer"] as String;
        this.applicationCode = data["applicationCode"] as String;
        this.applicationName = data["applicationName"] as String;
        if (data["applicationUrl"] != null) {
            this.applicationUrl = data["applicationUrl"] as String;
        }
        if (data["applicationPic"] != null) {
            this.applicationPic = data["applicationPic"] as String;
        }
        if (data["applicationSource"] != null) {
            this.applicationSource = data["applicationSource"] as String;
        }
        if (data["expireTime"] != null) {
            this.expireTime = data["expireTime"] as String;
        }
        this.groupId = data["groupId"] as String;
        // flags arrive as numbers, 1 meaning set
        this.approvel = numberEquals(data["approve"], 1);
        // Any other number, such as 0 or 2, gives false.
        this.quickOperation = numberEquals(data["quickOperation"], 1);
        this.homePageApprove = numberEquals(data["homePageApprove"], 1);
        this.homePageRecord = numberEquals(data["homePageRecord"], 1);
        this.dashboardApp = numberEquals(data["dashboardApp"], 1);
        this.showMyNavigation = numberEquals(data["showMyNavigation"], 1);
        this.hideInApp = numberEquals(data["hideInApp"], 1);
        this.showInTab = numberEquals(data["showInTab"], 1);
        // applicationJson is itself a JSON string, and only its applicationAuthCode is kept. If
        // parsing yields null or the key is absent, the current auth code stays, so an input that
        // lacks it leaves the empty default.
        if(data["applicationJson"] != null) {
            val applicationJson = JSON.parseObject(data["applicationJson"] as String);
            if(applicationJson != null) {
                val applicationAuthCode = applicationJson["applicationAuthCode"] as String?;
                if(applicationAuthCode != null) {
                    this.applicationAuthCode = applicationAuthCode;
                }
            }
        }
    }

    /**
     * Assigns every one of the eighteen fields to a fresh instance; all are strings or booleans,
     * so the copy holds no mutable state shared with this one. A field added to the class must
     * also be added here, or the copy quietly keeps its default.
     */
    open fun copy(): ApplicationData {
        val newApplicationData = ApplicationData();
        newApplicationData.applicationId = this.applicationId;
        newApplicationData.applicationServer = this.applicationServer;
        newApplicationData.applicationCode = this.applicationCode;
        newApplicationData.applicationName = this.applicationName;
        newApplicationData.applicationUrl = this.applicationUrl;
        newApplicationData.applicationPic = this.applicationPic;
        newApplicationData.applicationAuthCode = this.applicationAuthCode;
        newApplicationData.applicationSource = this.applicationSource;
        newApplicationData.expireTime = this.expireTime;
        newApplicationData.groupId = this.groupId;
        newApplicationData.approvel = this.approvel;
        newApplicationData.quickOperation = this.quickOperation;
        newApplicationData.homePageApprove = this.homePageApprove;
        newApplicationData.homePageRecord = this.homePageRecord;
        newApplicationData.dashboardApp = this.dashboardApp;
        newApplicationData.showMyNavigation = this.showMyNavigation;
        newApplicationData.hideInApp = this.hideInApp;
        newApplicationData.showInTab = this.showInTab;
        return newApplicationData;
    }

    /**
     * Writes every field, including empty strings, and turns booleans into 1 or 0 so that from
     * reads them back as the same values. The auth code is wrapped in a stringified object, so the
     * code abc becomes the string {"applicationAuthCode":"abc"} under applicationJson.
     */
    open fun toJson(): UTSJSONObject {
        return _uO(
            "applicationId" to this.applicationId,
            "applicationServer" to this.applicationServer,
            "applicationCode" to this.applicationCode,
            "applicationName" to this.applicationName,
            "applicationUrl" to this.applicationUrl,
            "applicationPic" to this.applicationPic,
            "applicationSource" to this.applicationSource,
            "expireTime" to this.expireTime,
            "groupId" to this.groupId,
            "approve" to (if (this.approvel) 1 else 0),
            "quickOperation" to (if (this.quickOperation) 1 else 0),
            "homePageApprove" to (if (this.homePageApprove) 1 else 0),
            "homePageRecord" to (if (this.homePageRecord) 1 else 0),
            "dashboardApp" to (if (this.dashboardApp) 1 else 0),
            "showMyNavigation" to (if (this.showMyNavigation) 1 else 0),
            "hideInApp" to (if (this.hideInApp) 1 else 0),
            "showInTab" to (if (this.showInTab) 1 else 0),
            "applicationJson" to JSON.stringify(_uO("applicationAuthCode" to this.applicationAuthCode))
        );
    }

    companion object {
        /**
         * Builds a fresh instance and fills it through from, so the same missing-key failures
         * apply.
         */
        fun fromData(data: UTSJSONObject): ApplicationData {
            val applicationData = ApplicationData();
            applicationData.from(data);
            return applicationData;
        }

        /**
         * Converts the elements in order; a bad element throws out of the loop and no partial list
         * is returned.
         */
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<ApplicationData> {
            val applicationDataList = UTSArray<ApplicationData>();
            for (item in data) {
                val applicationData = ApplicationData();
                applicationData.from(item);
                applicationDataList.push(applicationData);
            }
            return applicationDataList;
        }
    }
}
