/*
 * Loads a list from an HTTP endpoint page by page and keeps it in reactive state for a UI to bind
 * to. setListParams applies the ListProviderParams settings. onLoadData then picks GET or POST,
 * copies configured fields to "name" and "id", passes the rows through an optional response
 * interceptor and stores them in dataSource. POST responses update totalItem and totalPage.
 * onAddCurrentPage appends the next page, while onSearch, onRefresh and loadData restart from page
 * one. The getParent, getParents and getAncestor lookups walk the loaded rows through their
 * parentId links.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class ListProvider {
	var disabled: Boolean = false;
	var loadAllData: Boolean = false;
	var DEFAULT_PAGE_SIZE: Number = 20;
	var server: String = httpClient.projectServer;
	var api: String = "";
	var gateway: String = "front";
	var url: String = "list";
	var fullUrl: String = "";
	var method: String = "POST";
	/**
	 * Starts as true, so a bound UI shows loading until the first onLoadData sets it false.
	 */
	var loading: LoadingState = reactive(LoadingState(true));
	var dataSource: DataSourceState = reactive(DataSourceState(UTSArray()));
	var searchParams: UTSJSONObject = UTSJSONObject();
	var params: ListProviderParams = ListProviderParams();

	// 分页
	var totalPage: Number = 0;
	var totalItem: Number = 0;
	var currentPage: Number = 1;
	/**
	 * Copied from DEFAULT_PAGE_SIZE when the object is built, so changing DEFAULT_PAGE_SIZE later
	 * leaves pageSize alone.
	 */
	var pageSize: Number = DEFAULT_PAGE_SIZE;

	constructor() {}

	companion object {
		// "projectServer_partHouse" gives ["projectServer", "partHouse"]: the server and the api.
		fun extractFromServer(server: String): UTSArray<String> {
			// Splits at the first underscore only, so "a_b_c" gives ["a", "b_c"].
			val index = server.indexOf("_")
			return _uA(server.substring(0, index), server.substring(index + 1))
		}
	}

	open fun initialize(api: String, params: ListProviderParams?): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			this.setListParams(api, params);
			// A null onMountedFetch counts as true, so the first fetch is skipped only when it is
			// explicitly false.
			if (this.params.onMountedFetch ?: true) {
				await(this.onLoadData());
			}
		}
		);
	}

	open fun setListParams(api: String, params: ListProviderParams?) {
		if (params != null) {
			this.params = params;
			// Empty server, gateway and url values are ignored and the defaults stay. fullUrl and
			// method are taken even when empty, and an empty fullUrl makes getListUrl build the
			// path instead.
			if (params.server != null && params.server != "") {
				this.server = params.server as String;
			}
			if (params.gateway != null && params.gateway != "") {
				this.gateway = params.gateway as String;
			}
			if (params.fullUrl != null) {
				this.fullUrl = params.fullUrl as String;
			}
			if (params.url != null && params.url != "") {
				this.url = params.url as String;
			}
			if (params.method != null) {
				this.method = params.method as String;
			}
			if (params.pageSize != null) {
				this.pageSize = params.pageSize as Number;
			}
			if (params.initialSearchParams != null) {
				// Merged into the existing search params rather than replacing them, so earlier
				// keys remain unless overwritten.
				this.initSearchParams(params.initialSearchParams as UTSJSONObject);
			}
		}
		// Set even when params is null.
		this.api = api;
	}

	private fun initSearchParams(params: UTSJSONObject) {
		this.searchParams = UTSJSONObject.assign(this.searchParams, params);
	}

	open fun findById(id: String?): UTSJSONObject? {
		return this.dataSource.value.find(fun(item: UTSJSONObject): Boolean {
			return item.get("id") == id;
		}
		);
	}

	open fun getParent(id: String): UTSJSONObject? {
		var selectData = this.findById(id);
		if (selectData == null) {
			return null;
		}
		return this.findById(selectData.get("parentId") as String?);
	}

	/**
	 * Recurses up the parentId chain and returns the root first. If C's parent is B and B's parent
	 * is A, with A having no parentId, the result is [A, B].
	 */
	open fun getParents(id: String): UTSArray<UTSJSONObject> {
		var parentDatum = this.getParent(id);
		if (parentDatum == null) {
			return UTSArray();
		}
		var parentDatumId = parentDatum.get("id") as String;
		if (parentDatum.get("parentId") != null) {
			return this.getParents(parentDatumId).concat(_uA(parentDatum));
		}
		return _uA(parentDatum);
	}

	/**
	 * The chain plus the item itself, e.g. [A, B, C]. Empty when the id is not among the loaded
	 * rows.
	 */
	open fun getAncestor(id: String): UTSArray<UTSJSONObject> {
		val selectData = this.findById(id);
		var parents = this.getParents(id);
		if (selectData != null) {
			return parents.concat(selectData);
		}
		return UTSArray();
	}

	private fun setMappingData(data: UTSArray<UTSJSONObject>) {
		// Rewrites the rows in place before the interceptor runs, so the interceptor already sees
		// "name" and "id".
		if (this.params.fieldNames != null) {
			data.forEach(fun(item: UTSJSONObject){
				if (this.params.fieldNames?.title != null) {
					item.set("name", item.get(this.params.fieldNames?.title as String));
				}
				if (this.params.fieldNames?.id != null) {
					item.set("id", item.get(this.params.fieldNames?.id as String));
				}
			}
			);
		}
	}

	open fun onSetPageSize(size: Number) {
		this.pageSize = size;
	}

	open fun onSetSearchParams(params: UTSJSONObject) {
		this.initSearchParams(params);
	}

	private fun interceptorsResponse(data: UTSArray<UTSJSONObject>): UTSPromise<UTSArray<UTSJSONObject>> {
		return wrapUTSPromise(suspend w@{
			if (this.params.interceptorsResponse != null) {
				return@w await<UTSArray<UTSJSONObject>>(this.params.interceptorsResponse!!(data));
			}
			return@w data;
		}
		);
	}

	private fun onLoadGetData(): UTSPromise<UTSArray<UTSJSONObject>> {
		return wrapUTSPromise(suspend w@{
			var options = 
				HttpClientOptions__1(
					this.getListUrl(),
					this.getRequestExtraData()
				);
			var res = await<Response>(httpClient.get(options));
			if (!res.success) {
				return@w UTSArray<UTSJSONObject>();
			}
			// GET does not touch totalItem or totalPage, so onAddCurrentPage compares against
			// totals left by an earlier POST.
			return@w res.data.get("list") as UTSArray<UTSJSONObject>;
		}
		);
	}

	private fun onLoadPostData(pushData: Boolean = false): UTSPromise<UTSArray<UTSJSONObject>> {
		return wrapUTSPromise(suspend w@{
			var options: HttpClientOptions__1 = 
				HttpClientOptions__1(
					this.getListUrl(),
					this.getRequestExtraData()
				);
			var res = await<Response>(httpClient.post(options));
			if (!res.success) {
				return@w UTSArray<UTSJSONObject>();
			}
			// totalPage is read only when totalItem is present.
			if (res.data.get("totalItem") != null) {
				this.totalItem = res.data.get("totalItem") as Number;
				this.totalPage = res.data.get("totalPage") as Number;
			}
			var listData = (res.data.get("list") as UTSArray<UTSJSONObject>);
			// Appends the new page to the rows already shown, so the whole combined list goes
			// through mapping and the interceptor again.
			if (pushData) {
				listData = this.dataSource.value.concat(listData);
			}
			return@w listData;
		}
		);
	}

	open fun onLoadData(pushData: Boolean = false): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			var data: UTSArray<UTSJSONObject> = UTSArray();
			// Any method other than exactly "POST" uses GET, and then pushData is ignored.
			if (this.method != "POST") {
				data = await<UTSArray<UTSJSONObject>>(this.onLoadGetData());
			} else {
				data = await<UTSArray<UTSJSONObject>>(this.onLoadPostData(pushData));
			}
			this.setMappingData(data);
			this.dataSource.value = await<UTSArray<UTSJSONObject>>(this.interceptorsResponse(data));
			this.setLoading(false);
		}
		);
	}

	open fun onAddCurrentPage(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// With totalPage 3 and currentPage 3, no request is sent and loadAllData marks the
			// end.
			if (numberEquals(this.currentPage, this.totalPage)) {
				this.loadAllData = true;
				return@w;
			}
			// Incremented before loading so that getRequestExtraData sends the next page number.
			this.currentPage++;
			await<Unit>(this.onLoadData(true));
		}
		);
	}

	private fun setLoading(k: Boolean) {
		this.loading.value = k;
	}

	// 搜索
	open fun onSearch(params: UTSJSONObject): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			this.initSearchParams(params);
			// The throttled wrapper's result is not awaited, so onSearch resolves before the new
			// rows arrive.
			this.throttleLoadData();
		}
		);
	}

	private var throttleLoadData: () -> Unit = throttle(fun() {
		this.loadData();
	}
	, 500);

	open fun getListUrl(): String {
		if (this.fullUrl != "") {
			return this.fullUrl;
		}
		// For example, server "projectServer", gateway "front", api "partHouse" and url "list"
		// give "/projectServer/front/partHouse/list".
		return "/" + this.server + "/" + this.gateway + "/" + this.api + "/" + this.url;
	}

	open fun getRequestExtraData(): UTSJSONObject {
		var primaryData: UTSJSONObject = UTSJSONObject();
		// Only POST sends paging fields. GET sends just the search params.
		if (this.method == "POST") {
			primaryData.set("currentPage", this.currentPage);
			primaryData.set("pageSize", this.pageSize);
		}
		// Paging keys win over search keys of the same name.
		return UTSJSONObject.assign(this.searchParams, primaryData);
	}

	/**
	 * Same steps as onRefresh: back to page one with loadAllData cleared, then onLoadData without
	 * pushData, which replaces the list.
	 */
	private fun loadData(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			this.setLoading(true);
			this.currentPage = 1;
			this.loadAllData = false;
			await<Unit>(this.onLoadData());
			this.setLoading(false);
		}
		);
	}

	open fun onRefresh(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			this.setLoading(true);
			this.currentPage = 1;
			this.loadAllData = false;
			await<Unit>(this.onLoadData());
			this.setLoading(false);
		}
		);
	}

	open fun reset() {
		// Clears only the rows. Paging counters and search params are kept.
		this.dataSource.value = UTSArray();
	}
}
