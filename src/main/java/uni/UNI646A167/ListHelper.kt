/*
 * Keeps one ListProvider, which fromList replaces wholesale, and forwards onRefresh to it; before
 * any fromList call, that provider is a fresh default ListProvider.
 */
package uni.UNI646A167

open class ListHelper() {
    open var current: ListProvider = ListProvider();
    open fun fromList (params: ListProvider) {
        this.current = params;
    }
    open fun onRefresh () {
        this.current.onRefresh();
    }
}
