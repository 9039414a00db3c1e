/*
 * Gathers the Chinese texts for machine binding, QR scanning and record editing. It also nests the
 * status, search, direction, rent or sell, order and details text groups as child objects. Each
 * instance builds its own fresh child objects, so editing one instance's nested texts leaves
 * another instance unchanged.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MachineTexts internal constructor() : UTSJSONObject(){
    // 绑定机器
    var binding: String = "绑定机器";
    // 绑定项目
    var binding_project: String = "绑定项目";
    // 进入设备控制
    var binding_control: String = "进入设备控制";
    // 点击前往
    var binding_spare_bound: String = "点击前往";
    // 绑定备用机器
    var bindingSpare: String = "绑定备用机器";
    // 已绑定备机
    var bindingSpare_tip: String = "已绑定备机";
    // 设备已绑定成品机器，请先解绑
    var binding_tip: String = "设备已绑定成品机器，请先解绑";
    // 请检查二维码是否正确
    var qrcode_error: String = "请检查二维码是否正确";
    // 为了获取设备上面的二维码信息，需要访问您的相机权限。此权限将用于扫描二维码，不会收集您的隐私信息，请授予该权限以继续。
    var scanning_tip: String = "为了获取设备上面的二维码信息，需要访问您的相机权限。此权限将用于扫描二维码，不会收集您的隐私信息，请授予该权限以继续。";
    /**
     * Prompt asking the user to choose which information to change.
     */
    var change_field: String = "请选择需要修改的信息";
    var recore: String = "记录";
    var select_tip: String = "点击选择";
    var status: MachineStatusTexts = MachineStatusTexts();
    var dataSearch: DataSearchOptions = DataSearchOptions();
    var reverse: MachineReverseTexts = MachineReverseTexts();
    var rentSell: MachineRentSellTexts = MachineRentSellTexts();
    var order: MachineOrderTexts = MachineOrderTexts();
    var details: MachineDetailsTexts = MachineDetailsTexts();
}
