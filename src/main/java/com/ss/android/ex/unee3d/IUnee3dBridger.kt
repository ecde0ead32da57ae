/*
 * Declares bridge calls that each take a JSON string payload and an integer seq. @Keep stops code
 * shrinking from removing or renaming them.
 */
package com.ss.android.ex.unee3d

import androidx.annotation.Keep

// Unity侧接口
interface IUnee3dBridger {
    @Keep
    fun SendLog(jsonStr: String, seq: Int)

    //上报退出应用页面
    @Keep
    fun PageLeave(jsonStr: String, seq: Int)

    //开始接口,获取老师，学生，班级信息。
    @Keep
    fun GetStudentInfo(jsonStr: String, seq: Int)

    //获取学生资产
    @Keep
    fun GetStudentAssetInfo(jsonStr: String, seq: Int)

    @Keep
    fun SubmitGoodExchange(jsonStr: String, seq: Int)

    //3D中获取Native学生配置
    @Keep
    fun GetStudentUneeDetail(jsonStr: String, seq: Int)

    //3D中点击添加到试衣间
    @Keep
    fun UpdateEquipment(jsonStr: String, seq: Int)

    // 时代赠送逻辑提交赠品兑换信息
    @Keep
    fun SubmitEnitityGoodExchange(jsonStr: String, seq: Int)

    @Keep
    fun GetEquipmentList(jsonStr: String, seq: Int)
}
