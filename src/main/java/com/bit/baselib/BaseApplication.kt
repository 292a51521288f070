/*
 * Application subclass whose onCreate sets up screen scaling, a static reference to itself, MMKV
 * storage and AppManager. Only when a stored agreement flag is true does it register Alibaba cloud
 * push and the vendor push channels and start the AliHa crash reporter. The companion object
 * repeats that push, channel and crash-reporter setup for callers without the instance; those
 * copies read the static context, so they need onCreate to have run first. The companion also
 * keeps an in-memory list of debug events, appended oldest first and read newest first.
 */
package com.bit.baselib

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.bit.baselib.common.AppManager
import com.bit.baselib.model.DebugDataModel
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig

open class BaseApplication : Application() {

  companion object {
    /**
     * The generated getter is renamed so its JVM signature does not clash with the explicit
     * getContext() below.
     */
    @get:JvmName("contextValue")
    var context: BaseApplication? = null
    // getter form used by some Kotlin callers and by Java (Companion.getContext())
    fun getContext(): BaseApplication? = context
    /**
     * Entries are appended by addDebugDataList in call order; debugDataList presents them
     * reversed.
     */
    var listDebugData: ArrayList<DebugDataModel> = ArrayList()
    fun initThird(mcontext: Context) {
      val config = AliHaConfig()
      config.appKey = "YOUR_ALIHA_APP_KEY"
      config.appVersion = StringUtil.getVersionName(mcontext)
      config.appSecret = "YOUR_ALIHA_APP_SECRET"
      config.channel = "mqc_test"
      config.userNick = null
      // Both fields take the static context, which stays null until onCreate assigns it.
      config.application = context
      config.context = context
      config.isAliyunos = false
      config.rsaPublicKey =
        "YOUR_ALIHA_RSA_PUBLIC_KEY"
      // The plugin is added before start so the started SDK includes crash reporting.
      AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter) // 添加崩溃分析插件
      AliHaAdapter.getInstance().start(config) // 启动SDK
    }

    fun initCloudChannel(applicationContext: Context) {
      // The notification channel is created before push registration so it already exists when
      // messages arrive.
      createNotificationChannel()
      /**
       * 初始化云推送通道
       */
      PushServiceFactory.init(applicationContext)
      val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
      // The callback only logs the outcome; the vendor registrations below run whether or not this
      // registration succeeds.
      pushService.register(applicationContext, object : CommonCallback {
        override fun onSuccess(response: String?) {
          Log.d("initAli", "register success")
        }

        override fun onFailed(errorCode: String, errorMessage: String) {
          Log.d(
            "initAli",
            "init cloud channel failed -- error code:$errorCode -- errorMessage:$errorMessage"
          )
        }
      })
      //华为
      HuaWeiRegister.register(context)
      //小米
      MiPushRegister.register(
        applicationContext,
        "YOUR_MI_PUSH_APP_ID",
        "YOUR_MI_PUSH_APP_KEY"
      )
      //oppo
      OppoRegister.register(
        applicationContext,
        "YOUR_OPPO_APP_KEY",
        "YOUR_OPPO_APP_SECRET"
      )
      //Vivo
      VivoRegister.register(applicationContext)
    }

    fun createNotificationChannel() {
      // 创建notification channel
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // With a null static context on API 26+, the cast fails with an exception, so onCreate
        // must have run.
        val manager: NotificationManager =
          context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android treats re-creating an existing channel id as an update of name and description
        // only, so repeat calls keep the first importance and vibration settings.
        val channel = NotificationChannel(
          "com.garrenia.normal",
          "通用通知",
          NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "通用通知"
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        // Values alternate wait and vibrate in milliseconds, starting with a 100 ms wait; the
        // whole pattern lasts 2800 ms.
        channel.vibrationPattern = longArrayOf(
          100,
          200,
          300,
          400,
          500,
          400,
          300,
          200,
          400
        )
        manager.createNotificationChannel(channel)
      }
    }

    fun addDebugDataList(strname: String, datas: Map<String, Any>) {
      // Each call appends one entry; nothing here removes old entries.
      val model = DebugDataModel(strname, datas)
      listDebugData.add(model)
    }

    /**
     * asReversed returns a live reversed view, not a copy: after adding A then B it reads [B, A],
     * and later additions appear at index 0.
     */
    val debugDataList: List<DebugDataModel>
      get() = listDebugData.asReversed()
  }

  override fun onCreate() {
    super.onCreate()
    // The library then scales text without applying the system font-scale setting.
    AutoSizeConfig.getInstance().isExcludeFontScale = true
    // Assigned before any SDK setup so the companion helpers see a non-null context.
    context = this
    // MMKV must be initialized before the MyMMKV read on the flag below.
    MMKV.initialize(this)
    AppManager.init(this)
    // The flag defaults to false, so a fresh install starts no push or crash-reporting SDK here.
    val usePrivacyPolicyShow = MyMMKV.mmkv.decodeBool("IS_AGREE_PROTOCOL_KEY", false)
    if (usePrivacyPolicyShow) {
      initCloudChannel(this)
      initThird()
    }
  }

  /**
   * Same AliHa setup as the companion version, but it takes this instance and applicationContext
   * instead of the static field.
   */
  fun initThird() {
    val config = AliHaConfig()
    config.appKey = "YOUR_ALIHA_APP_KEY"
    config.appVersion = StringUtil.getVersionName(this)
    config.appSecret = "YOUR_ALIHA_APP_SECRET"
    config.channel = "mqc_test"
    config.userNick = null
    config.application = this
    config.context = applicationContext
    config.isAliyunos = false
    config.rsaPublicKey =
      "YOUR_ALIHA_RSA_PUBLIC_KEY"
    AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter) // 添加崩溃分析插件
    AliHaAdapter.getInstance().start(config) // 启动SDK
  }

  fun initCloudChannel(applicationContext: Context) {
    createNotificationChannel()
    /**
     * 初始化云推送通道
     */
    PushServiceFactory.init(applicationContext)
    val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
    // As in the companion version, a failed registration is only logged and does not stop the
    // vendor registrations.
    pushService.register(applicationContext, object : CommonCallback {
      override fun onSuccess(response: String?) {
        Log.d("initAli", "register success")
      }

      override fun onFailed(errorCode: String, errorMessage: String) {
        Log.d(
          "initAli",
          "init cloud channel failed -- error code:$errorCode -- errorMessage:$errorMessage"
        )
      }
    })
    //华为
    HuaWeiRegister.register(this)
    //小米
    MiPushRegister.register(applicationContext, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
    //oppo
    OppoRegister.register(
      applicationContext,
      "YOUR_OPPO_APP_KEY",
      "YOUR_OPPO_APP_SECRET"
    )
    //Vivo
    VivoRegister.register(applicationContext)
  }

  /**
   * 创建通知渠道
   */
  fun createNotificationChannel() {
    // 创建notification channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // It uses this instance's own getSystemService, so unlike the companion copy it does not
      // depend on the static context.
      val manager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val channel = NotificationChannel(
        "com.garrenia.normal",
        "通用通知",
        NotificationManager.IMPORTANCE_HIGH
      )
      channel.description = "通用通知"
      channel.enableLights(true)
      channel.lightColor = Color.RED
      channel.enableVibration(true)
      channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
      manager.createNotificationChannel(channel)
    }
  }

}
