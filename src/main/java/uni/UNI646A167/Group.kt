/*
 * Stores a full list of groups and derives three reactive views from it: home navigation, query
 * navigation and dashboard. `setData` must run before the lookups return anything, because it
 * replaces the stored list and recomputes all three views together. `find`, `getChildren` and
 * `getAncestor` search the full stored list. `getSelectGroup` searches only the home view, using
 * `selectedGroupId`.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class Group {
    open var homeListState: GroupState = reactive(GroupState(
        value = _uA()
    ))
    open var dashboardListState: GroupState = reactive(GroupState(
        value = _uA()
    ))
    open var queryListState: GroupState = reactive(GroupState(
        value = _uA()
    ))
    /**
     * A group whose `navigationBar` is 3 passes both filters and so appears in both the home and
     * query views; 1 is home only, 2 is query only.
     */
    open var homeNavigationEnum: UTSArray<Number> = _uA(1, 3)
    open var queryNavigationEnum: UTSArray<Number> = _uA(2, 3)
    open lateinit var selectedGroupId: String

    /**
     * Returns the first home-view group whose id equals `selectedGroupId`, or null when no home
     * group matches, including groups that are only in the query view.
     */
    open fun getSelectGroup(): GroupData? {
        return this.homeListState.value.find(fun(item): Boolean {
            return item.id == this.selectedGroupId
        })
    }

    open fun getSelectGroupList(): UTSArray<GroupData> {
        return this.homeListState.value.filter(fun(item): Boolean {
            return item.id == this.selectedGroupId
        })
    }

    private var dataSource: UTSArray<GroupData>
    init {
        selectedGroupId = ""
        dataSource = _uA()
    }
    /**
     * Each view is replaced with a freshly filtered array rather than mutated in place, so
     * reactive readers see one assignment per view per call.
     */
    open fun setData(data: UTSArray<GroupData>) {
        this.dataSource = data
        // 设置首页导航栏数据
        this.homeListState.value = data.filter(fun(item): Boolean {
            if (numberEquals(item.navigationBar, 0)) {
                return false
            }
            return this.homeNavigationEnum.includes(item.navigationBar)
        })

        // 设置查询导航栏数据
        this.queryListState.value = data.filter(fun(item): Boolean {
            if (numberEquals(item.navigationBar, 0)) {
                return false
            }
            return this.queryNavigationEnum.includes(item.navigationBar)
        })

        // 设置仪表盘数据
        this.dashboardListState.value = data.filter(fun(item): Boolean {
            // The dashboard view holds the root groups (`parentId` null), whatever their
            // `navigationBar` value.
            return item.parentId == null
        })
    }
    open fun find(id: String): GroupData? {
        return this.dataSource.find(fun(item): Boolean {
            return item.id == id
        })
    }
    /**
     * Returns direct children only, one level deep; a null id gives an empty array.
     */
    open fun getChildren(id: String?): UTSArray<GroupData> {
        if (id == null) {
            return _uA()
        }
        return this.dataSource.filter(fun(item): Boolean {
            return item.parentId == id
        })
    }
    /**
     * Returns the group with this id plus its direct children, in stored-list order; parents are
     * not included.
     */
    open fun getAncestor(id: String?): UTSArray<GroupData> {
        if (id == null) {
            return _uA()
        }
        return this.dataSource.filter(fun(item): Boolean {
            return item.parentId == id || item.id == id
        })
    }
}
