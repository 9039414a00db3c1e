/*
 * Holds a list of project records and shared form-field settings. The companion builds a server
 * key from the HTTP client's base server and the api name, and setData must run before the
 * first-project getters.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

open class Project {
	private var dataSource: UTSArray<ProjectData> = UTSArray()
	
	companion object {
		var server:String = getHttpClient().baseServer
		var api:String = "project"
		// Joins the server and api names with an underscore, fixed once when the companion is
		// initialized, so later changes to server or api leave it unchanged.
		var serverAndApi:String = "${server}_${api}"
		
		var componentName:String = "FormFieldProject"
		var componentProps:UTSJSONObject = object : UTSJSONObject() {
			var server:String = serverAndApi
			var initialSearchParams = object : UTSJSONObject() {
				var type:Number = OrganizationSource.project
			}
			var autoDefault:Boolean = true
		}
		
		// Merged copy of componentProps with an extra "all projects" entry in front
		var componentPropsShowAll:UTSJSONObject = UTSJSONObject.assign<UTSJSONObject>(
			UTSJSONObject(),
			componentProps,
			object : UTSJSONObject() {
				var addonBefore = _uA(
					object : UTSJSONObject() {
						var label: String = "所有项目"
						var value: String = ""
					}
				)
			})
	}
	
	/**
	 * Expects setData to have supplied at least one record, since it reads index 0 directly;
	 * getFirstProjectName has the same need.
	 */
	open fun getFirstProjectId():String {
		return dataSource[0].id
	}
	open fun getFirstProjectName():String {
		return dataSource[0].name
	}
	open fun setData(data: UTSArray<ProjectData>) {
		dataSource = data
	}
}
