package com.ss.android.ex.network.config

import android.net.Uri

class ApiEnvironment {
  interface BoeStore {
    fun isBoe(): Boolean
  }

  companion object {
    const val BASE_URL_PROPERTY = "exkid.api.base_url"

    var store: BoeStore? = null

    fun setBoeStore(store: BoeStore) {
      this.store = store
    }

    /**
     * False until a store is set, so the non-BOE URL is the default.
     */
    fun isBoeEnabled() = store?.isBoe() == true

    /** The non-BOE switches of the callers all read the one BOE store. */
    fun isBoe() = isBoeEnabled()

    fun isBoeEnv() = isBoeEnabled()

    fun isTestEnv() = isBoeEnabled()

    fun isTestEnvironment() = isBoeEnabled()

    fun isDemo() = isBoeEnabled()

    fun isDebugEnabled() = isBoeEnabled()

    fun isOnline() = !isBoeEnabled()

    /** Callers reach these members as ApiEnvironment.instance.x() and ApiEnvironment.environment.x(). */
    val instance: Companion
      get() = this

    val environment: Companion
      get() = this

    fun baseUrl() = getBaseUrl()

    fun webBaseUrl() = getBaseUrl()

    /**
     * The system property exkid.api.base_url, when set, points every API call at another server
     * (tests and the start use a local one).
     */
    fun getBaseUrl(): String {
      System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { return it.trimEnd('/') }
      return if (isBoeEnabled()) {
        "https://boe-www.service.example"
      } else {
        "https://www.service.example"
      }
    }

    /**
     * With exkid.api.base_url set, a url on one of the outside hosts the app names (under .example:
     * settings, update, patch and plug-in config, monitor upload, classroom hosts; the TK room servers
     * under talk-cloud.net) goes to that server,
     * same path and query; any other url stays as it is.
     */
    @JvmStatic
    fun localUrl(url: String): String {
      val local = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
      val uri = Uri.parse(url)
      if (uri.host?.let { it.endsWith(".example") || it.endsWith(".talk-cloud.net") } != true) return url
      val base = Uri.parse(local.trim())
      return uri.buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build().toString()
    }
  }
}
