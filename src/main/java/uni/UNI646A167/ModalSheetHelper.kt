/*
 * Keeps a registry of modal sheets keyed by id, plus an ordered stack of the ids currently open.
 * init registers an entry, and a repeated id replaces the earlier one. open and close look up the
 * entry, call its callback and update openStack, so the most recently opened id sits last. open
 * and close ignore unknown ids, and delete drops an id from both structures.
 */
package uni.UNI646A167

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ModalSheetHelper {
    open lateinit var indexs: Map<String, ModalSheetInitParams>
    open var onCallback: (UTSJSONObject) -> Unit = fun(_){}
    // Counts registered sheets by collecting their keys
    open fun getLength(): Number {
        val arr: UTSArray<String> = UTSArray(
        );
        this.indexs.forEach(fun(params: ModalSheetInitParams, key: String){
            arr.push(key);
        }
        );
        return arr.length;
    }
    private var openStack: UTSArray<String> = UTSArray();
    open fun backPressHandler(): Boolean {
        return false;
    }
    open fun init(params: ModalSheetInitParams) {
        this.indexs.set(params.id, params);
    }
    open fun open(id: String) {
        var data = this.indexs.get(id)
            ?: return
        data.openModal();
        // Re-opening an id that is already open moves it to the end instead of duplicating it, so
        // [a, b] followed by open(a) gives [b, a].
        val index = this.openStack.indexOf(id);
        if (index !== -1) {
            this.openStack.splice(index, 1);
        }
        this.openStack.push(id);
    }
    open fun close(id: String) {
        var data = this.indexs.get(id);
        if(data === null) {
            return;
        }
        // closeModal runs even when the id was never pushed onto the stack.
        data.closeModal();
        val index = this.openStack.indexOf(id);
        if (index !== -1) {
            this.openStack.splice(index, 1);
        }
    }
    open fun delete(id: String) {
        // delete does not call closeModal, so a sheet that is still showing stays visible.
        this.indexs.delete(id);
        val index = this.openStack.indexOf(id);
        if (index !== -1) {
            this.openStack.splice(index, 1);
        }
    }
    constructor(){
        this.indexs = Map()
    }
}
