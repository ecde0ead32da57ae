package com.ss.android.ex.network.config

class ApiEnvironment {
  interface BoeStore {
    fun isBoe(): Boolean
  }

  companion object {
    var store: BoeStore? = null

    fun setBoeStore(store: BoeStore) {
      this.store = store
    }

    /**
     * False until a store is set, so the non-BOE URL is the default.
     */
    fun isBoeEnabled() = store?.isBoe() == true

    fun getBaseUrl(): String {
      return if (isBoeEnabled()) {
        "https://boe-www.service.example"
      } else {
        "https://www.service.example"
      }
    }
  }
}
