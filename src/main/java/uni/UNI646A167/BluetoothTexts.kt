/*
 * Default Chinese strings for Bluetooth connection states, permission prompts and scanning, held
 * as JSON-object fields so each text can be replaced individually.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class BluetoothTexts() : UTSJSONObject() {
    var link = "连接蓝牙"
    var not = "断开蓝牙"
    var enabled = "打开蓝牙"
    var enabledTips = "蓝牙已打开？点击刷新"
    var disabled = "蓝牙未打开"
    var disabledTips = "蓝牙未打开,请先到配置页打开"
    var permissions = "蓝牙权限未打开"
    var permissionTips = "我们需要您的授权使用蓝牙来连接设备， 为您提供远程控制设备的启动、停止等操作"
    var permissionButton = "点击重新申请权限"
    var disconnect = "蓝牙已断开"
    var scan = "搜索蓝牙中..."
    var scanButton = "点击搜索蓝牙..."
}
