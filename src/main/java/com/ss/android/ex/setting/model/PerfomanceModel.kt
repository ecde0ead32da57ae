package com.ss.android.ex.setting.model

/**
 * @FileName PerfomanceModel
 *
 * @Description 性能相关配置项
 */
data class PerfomanceModel(
    // LayoutInflater 开关，默认打开
    val isAndInflaterOpen: Boolean = true,

    // 图灵主题配置链接
    val turingThemeConfigUrl: String =
         "http://static.example/obj/ex-android/turing_theme_config_v5.json",
    // Tasking 开关
    val isTaskingOpen: Boolean = false,
    // 图灵开关
    val turingSwitch: Boolean = true,
    // 哥斯拉-SP 阻塞
    val godzillaSpBlock: Boolean = false,
    // 哥斯拉-SP DeadObject
    val godzillaSpDeadObj: Boolean = false,
    // 哥斯拉-Provider 安装失败
    val godzillaProviderInstallFail: Boolean = false,
    // 哥斯拉-CookieManager
    val godzillaCookieManager: Boolean = false,
    // 哥斯拉-finalize超时（默认打开）
    val godzillaFinalizeTimeout: Boolean = true,
    // 哥斯拉-JS Dialog BadToken
    val godzillaJsDialogBadToken: Boolean = false,
    //哥斯拉-stopActivityNPE
    val godzillaStopActivityNPE: Boolean = false,
    //哥斯拉-toast BadToken
    val godzillaToastBadToken: Boolean = false,
    //哥斯拉-super uncaughtException
    val godzillaSuperUncaughtException: Boolean = false,

    // 勋章馆页面介绍
    val medal_museum_introduction: String = """
        {
          "textList": [
            {
              "content": "1.如何获得勋章？",
              "isBold": true,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 1
            },
            {
              "content": "（1）小学员通过上课获得宝箱，持续打开宝箱将会解锁勋章。",
              "isBold": false,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 0.6
            },
            {
              "content": "（2）不同勋章的解锁规则并不相同，持续稳定上课可以获得更多、更高品质的勋章。",
              "isBold": false,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 0.6
            },
            {
              "content": "2.勋章有什么用？",
              "isBold": true,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 1
            },
            {
              "content": "（1）获得的勋章将会展示在勋章馆中，勋章馆中的勋章数量及品质体现出每个小学员的学习成就。",
              "isBold": false,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 0.6
            },
            {
              "content": "（（2）收集更高品质勋章还有可能获得神秘礼品。",
              "isBold": false,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 0.6
            },
            {
              "content": "3.勋章任务进度会消失吗？",
              "isBold": true,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 1
            },
            {
              "content": "勋章任务以月为周期结算，如果第一个月完成任务但次月没有完成任务，则连续类任务的进度归零。",
              "isBold": false,
              "isItalic": false,
              "isUnderline": false,
              "fontSize": 14,
              "fontColor": "#C57900",
              "alpha": 0.6
            }
          ]
        }
    """.trimIndent()
)
