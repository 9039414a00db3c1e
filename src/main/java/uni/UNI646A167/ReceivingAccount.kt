/*
 * Holds the default field labels for a receiving account: a nested set of account-type names plus
 * the company title, tax code, address, phone, bank, account number and bank code.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

/**
 * All properties are var and have defaults, so ReceivingAccount() needs no arguments and any
 * single label can be overridden by name.
 */
class ReceivingAccount (
  
  /**
   * 收款账户类型
   */
       var type:ReceivingAccountType = ReceivingAccountType(),
  /**
   * 公司抬头
   */
       var compnay_title:String = "公司抬头",
  /**
   * 公司税号
   */
       var compnay_tax_code:String = "公司税号",
  /**
   * 公司地址
   */
       var compnay_address:String = "公司地址",
  /**
   * 公司电话
   */
       var compnay_phone:String = "公司电话",
  /**
   * 公司开户行
   */
       var compnay_bank:String = "公司开户行",
  /**
   * 公司账户
   */
       var compnay_account:String = "公司账户",
  /**
   * 公司开户行号
   */
       var compnay_bank_code:String = "公司开户行号",
) : UTSJSONObject()
