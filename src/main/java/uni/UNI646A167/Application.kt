/*
 * Keeps the application catalogue and the one application the user has selected. setData loads the
 * full list and derives the dashboard and "my navigation" subsets from it. The find methods query
 * that list, and onSelect/onSelectCode pick an entry from it. Selecting an entry also writes it to
 * local storage, and the constructor reads it back, so the selection survives a restart even
 * before setData runs.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.split

class Application() {
	lateinit var dashboardList: UTSArray<ApplicationData>
	lateinit var menuCodeList: UTSArray<String>
	private var selectedNode: ApplicationData? = null
	/**
	 * Reactive, so views bound to mineListState.value update when setData replaces it.
	 */
	var mineListState: ApplicationState = reactive(ApplicationState(UTSArray()))
	private var dataSource: UTSArray<ApplicationData>
	
	init {
		this.menuCodeList = UTSArray()
		this.dataSource = UTSArray()
		this.dashboardList = UTSArray()
		
		// Any stored value that is not a string is treated as a saved application and reselected;
		// onSelectNode then writes it to storage again.
		var cacheData = this.getApplicationCacheData()
		if (cacheData != "") {
			this.onSelectNode(ApplicationData.fromData(cacheData as UTSJSONObject))
		}
	}
	
	
	fun getApplicationCacheData(): Any {
		val data = getStorageSync("application_cache_data") as Any
		// A string value, including an empty one, means there is nothing usable and yields "".
		if (UTSAndroid.`typeof`(data) == "string") {
			return ""
		}
		return data as UTSJSONObject
	}
	
	fun setApplicationCacheData(app: ApplicationData) {
		setStorageSync("application_cache_data", app.toJson())
	}

	open fun getExpire(): Number {
			val app = this.getSelectedNode()
			// Both branches return 999, so getExpireAlready and getExpireSoon currently always
			// return false.
			if (app == null || this.getSelectedNode()!!.expireTime == "") {
				return 999
			}
			return 999
		}
		
		fun getExpireAlready(): Boolean {
			return this.getExpire() < 0
		}
		
		fun getExpireSoon(): Boolean {
			return this.getExpire() < 15 && this.getExpire() >= 0
		}
		
		fun getApplicationDisable() : Boolean {
			return this.getSelectedNode() == null 
		}
		
		open fun getSelectedNode(): ApplicationData? {
			return this.selectedNode
		}
		
		open fun setSelectedNode(selectedNode: ApplicationData?) {
			this.selectedNode = selectedNode
		}
		
		/**
		 *审批后节点 
		 */
		fun isApprovalPre(): Boolean {
			if (this.getSelectedNode()?.applicationCode == null) return false
			return this.isApprovalPreFun(this.getSelectedNode()!!.applicationCode)
		}
		
		fun getSelectApplicationCode(): String {
			// With no selection, concatenating null gives the text "null", not an empty string.
			return ""+this.getSelectedNode()?.applicationCode
		}
		
		fun getSelectApplicationAuthCode(code: String? = null): String {
			if (this.getSelectedNode() == null) return ""
			var ac = this.getSelectedNode()!!.applicationCode;
			if (this.getSelectedNode()!!.applicationAuthCode != "") {
				ac = this.getSelectedNode()!!.applicationAuthCode
			}
			// An explicit code wins. Otherwise a non-empty applicationAuthCode replaces
			// applicationCode. With no selection the result is "" even when a code is passed.
			return code ?: ac
		}
		
		fun getSelectApplicationAddCode(code: String? = null): String {
			val ac = this.getSelectApplicationAuthCode(code)
			// For example, server "crm" with auth code "order" gives "crm_order_add"; with no
			// selection the server part becomes "null".
			return ""+this.getSelectedNode()?.applicationServer+'_'+ac+"_add"
		}
		
		fun getSelectApplicationUpdateCode(code: String? = null): String  {
			val ac = this.getSelectApplicationAuthCode(code)
			return ""+this.getSelectedNode()?.applicationServer+'_'+ac+"_update"
		}

		fun setData(data: UTSArray<ApplicationData>) {
			this.dataSource = data
			this.dashboardList = data.filter{ it.dashboardApp }
			this.mineListState.value = data.filter{ it.showMyNavigation }.map{
				val cloneData = it.copy()
				// The "_my" suffix goes on the copy() result, not on the entry held in dataSource.
				cloneData.applicationPic = "${it.applicationPic}_my"
				return@map cloneData
			}
		}

		fun isApprovalPreFun(applicationCode: String): Boolean {
            return _uA("machineInvoice", "invoice").includes(applicationCode)
        }

		fun find(id: String): ApplicationData? {
			return this.dataSource.find{ it.applicationId == id }
		}
		
		fun findByCode(code: String): ApplicationData? {
			return this.dataSource.find{ 
				// Only the second underscore-separated part is compared, so "crm_order_add"
				// matches applicationCode "order".
				if (code.includes("_")) {
					code.split("_")[1] == it.applicationCode
				} else {
					code == it.applicationCode
				}
			}
		}

		fun findByGroupId(groupId: String): UTSArray<ApplicationData> {
			return this.dataSource.filter{ it.groupId == groupId }
		}
		
		/**
		 * Same filter as findByGroupId.
		 */
		fun findByGroupPath(groupId: String): UTSArray<ApplicationData> {
			return this.dataSource.filter{ it.groupId == groupId }
		}
		
		fun findAddByGroupId(groupId: String): UTSArray<ApplicationData> {
			// Leaves out entries already in "my navigation" and entries hidden in the app.
			return this.findByGroupId(groupId)
				.filter{ !it.showMyNavigation }
				.filter{ !it.hideInApp }
		}
		
		fun findApprovalByGroupId(groupId: String): UTSArray<ApplicationData> {
			return this.dataSource.filter{ it.groupId == groupId && it.approvel }
		}
		
		fun findDashboardByGroupId(groupId: String): UTSArray<ApplicationData> {
			return this.dashboardList.filter{ it.groupId == groupId }
		}
		fun findQueryByGroupId(groupId: String): UTSArray<ApplicationData> {
			return this.dataSource.filter{ it.groupId == groupId && !it.showMyNavigation }
		}
		
		open fun onSelectNode(item: ApplicationData) {
			// The new selection is persisted to storage at once, overwriting the previous cache.
			this.setSelectedNode(item)
			this.setApplicationCacheData(item)
		}
		
		open fun onSelect(id: String) {
			val data = this.find(id)
			// Unknown ids leave the current selection unchanged.
			if (data == null) return
			this.onSelectNode(data)
		}
		
		open fun onSelectCode(code: String) {
			val data = this.findByCode(code)
			// Unmatched codes leave the current selection unchanged.
			if (data == null) return
			this.onSelectNode(data)
		}
	
	}
